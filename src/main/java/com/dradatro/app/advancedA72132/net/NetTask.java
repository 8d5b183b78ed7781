/*
 * Runs one request off the main thread. It posts the parser's JSON to the URL passed as the first
 * execute argument, reads the whole reply as UTF-8, and hands the text to the parser.
 * onPostExecute then gives the entity, or null after any exception, to the result callback on the
 * main thread.
 */
package com.dradatro.app.advancedA72132.net;

import android.app.Activity;
import android.os.AsyncTask;

import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.parser.AbstractBaseParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 联网任务：POST 请求 JSON，解析后在主线程回调（失败时回调 null）
 */
public class NetTask extends AsyncTask<String, Void, BaseEntity> {

	private NetTaskResultInterface ntri;
	private AbstractBaseParser parse;

	public NetTask(NetTaskResultInterface ntri, AbstractBaseParser parse,
			Activity context) {
		this.ntri = ntri;
		this.parse = parse;
	}

	@Override
	protected BaseEntity doInBackground(String... params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(params[0])
					.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			// Connect and read each stop after 10 seconds. That raises an exception, so the
			// callback receives null.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestProperty("Content-Type",
					"application/json; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(parse.getSendJson().getBytes("UTF-8"));
			out.close();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			// Reads in 4 KB chunks until read returns -1, so a reply of any length is fully
			// buffered before parsing.
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) != -1) {
				buf.write(b, 0, n);
			}
			in.close();
			conn.disconnect();
			// Parsing runs here in the background, so a parser exception also ends up as a null
			// result.
			return parse.parser(buf.toString("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(BaseEntity result) {
		ntri.netTaskResultInterface(result);
	}
}
