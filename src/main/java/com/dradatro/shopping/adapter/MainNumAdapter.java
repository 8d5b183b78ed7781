/*
 * Binds GoodsBean rows from the RootApdater data list into product cards for an XListView. Each
 * card can also add its goods to the local shopping cart. getExView builds or reuses a row through
 * the Holder, fills its text, trims both prices to two decimals, sizes the image from
 * Info.widthPixels and leaves loading to UtilsTool.imageload. The cart button checks
 * ShoppingCarDBDao for the goods id and the userId from the person_info preferences before saving,
 * so an item is stored at most once per user.
 */
package com.dradatro.shopping.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.BeeFramework.BeeFrameworkApp;
import com.dradatro.app.advancedA72132.R;
import com.dradatro.app.advancedA72132.define.view.XListView;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.tool.UtilsTool;
import com.dradatro.shopping.ShoppingFragment;
import com.dradatro.shopping.Shopping_Buy_Car;
import com.dradatro.shopping.bean.GoodsBean;
import com.dradatro.shopping.db.ShoppingCarDBDao;

import gxj.zlin.base.RootApdater;

public class MainNumAdapter extends RootApdater<GoodsBean>{
	/**
	 * Caches the row's child views in the row's tag, so a recycled row skips the findViewById
	 * lookups.
	 */
	private class Holder{
		TextView tv_content,tv_price,tv_market_price,shop,tv_dollar;
		ImageView img;
		TextView join_person;
	}
	/**
	 * Cart store opened with the adapter's context; only the cart button listener uses it.
	 */
	private ShoppingCarDBDao dao;
	public MainNumAdapter(Context context,XListView mListView) {
		super(context, mListView);
		dao = new ShoppingCarDBDao(context);
	}
	@Override
	protected View getExView(final int position, View view, ViewGroup parent) {
		Holder h=null;
		// A null view means no row can be reused, so a new one is inflated and its Holder
		// attached; otherwise the Holder comes back from the tag.
		if(view==null){
			h=new Holder();
			view=inflater.inflate(R.layout.main_shop_item_layout, null);
			h.tv_content=(TextView) view.findViewById(R.id.main_shop_item_tv_content);
			h.tv_price=(TextView) view.findViewById(R.id.main_shop_item_tv_price);
			h.tv_dollar=(TextView) view.findViewById(R.id.main_shop_item_tv_dollar);
			h.tv_market_price=(TextView) view.findViewById(R.id.main_shop_item_tv_maket_price);
			h.img=(ImageView) view.findViewById(R.id.main_item_img_show);
			h.shop=(TextView) view.findViewById(R.id.main_item_img_shop);
			h.join_person = (TextView) view.findViewById(R.id.join_person);
			view.setTag(h);
		}else{
			h=(Holder) view.getTag();
			if(getDatas().get(position).getDiscount()!=null&&getDatas().get(position).getNumber()!=null)
			Info.allCount = Double.parseDouble(getDatas().get(position).getNumber());
		}
		// The join count is shown only in group-buy mode, read from ShoppingFragment.isGroupon on
		// each bind.
		if (ShoppingFragment.isGroupon) {
			h.join_person.setVisibility(View.VISIBLE);
			h.join_person.setText(getDatas().get(position).getPersonTime());
		}else{
			h.join_person.setVisibility(View.GONE);
		}
		h.shop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new Intent(context,Shopping_Buy_Car.class);
				// A null stock number is treated as sold out, and nothing is written to the cart.
				if(getDatas().get(position).getNumber() != null){
				count=getDatas().get(position).getDiscount();
				int allcount=Integer.parseInt(getDatas().get(position).getNumber());
				// When no userId is stored, "0" is used for both the lookup and the save.
				boolean isSave = dao.find(getDatas().get(position).getGoodsid(), sp.getString("userId", "0"));
				if(!isSave){
				dao.save(getDatas().get(position).getGoodsid(), getDatas().get(position).getTitleImage(), getDatas().get(position).getGoodsname(),
						getDatas().get(position).getPrice(),1,0,sp.getString("userId", "0"));
				Toast.makeText(context, "成功加入购物车", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(context, "购物车已存在", Toast.LENGTH_SHORT).show();
				}
				}else{
					count="0";
					Toast.makeText(context, "库存中已售完该商品", Toast.LENGTH_SHORT).show();
				}
			}
		});
		h.tv_content.setText(getDatas().get(position).getGoodsname());
		// split takes a regex, hence the escaped dot. For "12.3456" it gives ["12","3456"] and
		// newStr becomes "12.34". "12.5" stays "12.5", and both "12" and "12." show as "12",
		// because split drops the trailing empty part.
		String price[] = getDatas().get(position).getPrice().split("\\.");
		String tempprice[] = getDatas().get(position).getUMarketPrice().split("\\.");
		// keep at most two decimal places
		if(price.length==2&&price[1] != null){
			newStr = price[0]+"."+price[1].substring(0, Math.min(2, price[1].length()));
		}else{
			newStr = price[0];
		}
		if(tempprice.length==2&&tempprice[1] != null){
			dollar= tempprice[0]+"."+tempprice[1].substring(0, Math.min(2, tempprice[1].length()));
		}else{
			dollar = tempprice[0];
		}
		// The dollar price is always shown, but the yuan price is hidden while keeping its space
		// when Oversea is "1".
		h.tv_dollar.setText("$"+dollar);
		if(getDatas().get(position).getOversea().equals("1"))
		h.tv_price.setVisibility(View.INVISIBLE);
		else h.tv_price.setVisibility(View.VISIBLE);
		h.tv_price.setText("￥"+newStr);
		// setFlags replaces the paint's flags, so anti-aliasing has to be set again next to
		// strike-through.
		h.tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		if(getDatas().get(position).getMarketPrice()!=null){
		h.tv_market_price.setVisibility(View.VISIBLE);
		h.tv_market_price.setText("￥"+getDatas().get(position).getMarketPrice());
		}else
		h.tv_market_price.setVisibility(View.INVISIBLE);
		// The image box is a fixed share of the screen width with a 1.6 ratio: for a width of 1080
		// px the box is 308 wide and 192 high.
		int width=(int) (Info.widthPixels/3.5);
		h.img.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(width, (int) (width/1.6));
		h.img.setLayoutParams(params);
		String strUrl=getDatas().get(position).getTitleImage();
		UtilsTool.imageload(context,h.img,strUrl);
		return view;
	}
	private String count ="";
	/**
	 * Scratch values that are rewritten on every bind and hold no per-row state.
	 */
	private String newStr = "";
	private String dollar = "";
	private SharedPreferences sp = BeeFrameworkApp.getInstance().getSharedPreferences("person_info", Context.MODE_PRIVATE);
}
