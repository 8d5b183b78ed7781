/*
 * Shows the title and content of the NewsContentBean passed as a serialized extra under the key
 * "ImgUrl". The caller must use exactly that key.
 */
package com.dradatro.app.advancedA72132;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dradatro.app.advancedA72132.bean.NewsContentBean;

/**
 * 新闻详情
 */
public class NewsDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_detail);
		NewsContentBean bean = (NewsContentBean) getIntent()
				.getSerializableExtra("ImgUrl");
		((TextView) findViewById(R.id.news_detail_title)).setText(bean
				.getTitle());
		((TextView) findViewById(R.id.news_detail_content)).setText(bean
				.getContent());
	}
}
