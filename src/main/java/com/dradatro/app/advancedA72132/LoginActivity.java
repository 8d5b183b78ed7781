/*
 * Shows a username and password form. The login button builds a LoginParser from the app id and
 * both fields and sends it through NetTool with the progress dialog. The result callback closes
 * the dialog. When Ret is "1", it sets Info.islogin, stores the returned member id as userId in
 * the private person_info preferences, and finishes the screen. Any other non-null result shows
 * the server's Msg as a toast.
 */
package com.dradatro.app.advancedA72132;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.LoginListBean;
import com.dradatro.app.advancedA72132.net.NetTaskResultInterface;
import com.dradatro.app.advancedA72132.net.NetTool;
import com.dradatro.app.advancedA72132.parser.LoginParser;
import com.dradatro.app.advancedA72132.tool.Info;
import com.dradatro.app.advancedA72132.view.MyProgressDialog;

/**
 * 登录
 */
public class LoginActivity extends Activity {

	private EditText et_username;
	private EditText et_password;
	private MyProgressDialog myProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		et_username = (EditText) findViewById(R.id.et_username);
		et_password = (EditText) findViewById(R.id.et_password);
		myProgressDialog = new MyProgressDialog(this, getString(R.string.loading));
		findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginParser parser = new LoginParser(getString(R.string.app_id),
						et_username.getText().toString(), et_password.getText()
								.toString());
				NetTool.netWork(loginNetTaskResultInterface, parser,
						myProgressDialog, LoginActivity.this);
			}
		});
	}

	/**
	 * Receives the parsed entity. A null entity only closes the dialog, with no toast and no state
	 * change.
	 */
	private NetTaskResultInterface loginNetTaskResultInterface = new NetTaskResultInterface() {
		@Override
		public void netTaskResultInterface(BaseEntity entity) {
			myProgressDialog.closeProgressDialog();
			// The cast relies on the LoginParser passed in onClick producing a LoginListBean.
			LoginListBean bean = (LoginListBean) entity;
			if (bean != null && "1".equals(bean.getRet())) {
				Info.islogin = true;
				// commit writes the preference synchronously before finish runs.
				getSharedPreferences("person_info", Context.MODE_PRIVATE).edit()
						.putString("userId", bean.getBean().getMemberId())
						.commit();
				finish();
			} else if (bean != null) {
				Toast.makeText(LoginActivity.this, bean.getMsg(),
						Toast.LENGTH_SHORT).show();
			}
		}
	};
}
