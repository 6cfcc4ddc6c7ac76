/*
 * Fetches the text at url on its own thread and hands it to the screen by setting responseText and
 * needsRefresh, unless cancelled was set meanwhile. Each byte is appended as one char, with no
 * charset decoding.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class UrlFetchThread extends Thread {
	
	private HighScoreScreen screen;
	private String url;
	public volatile boolean cancelled;
	
	public UrlFetchThread(HighScoreScreen aScreen, String aUrl){
		screen = aScreen;
		url = aUrl;
		cancelled = false;
	}
	
	public void run(){
		HttpURLConnection conn = null;
		InputStream in = null;
		StringBuffer sb = new StringBuffer();
		try {
			URL scoreUrl = new URL(url);
			conn = (HttpURLConnection)scoreUrl.openConnection();
			in = conn.getInputStream();
			
			int i;
			while ((i = in.read()) != -1) {
				sb.append((char)i);
			} 
		}
		catch (Exception e) {
			// Any failure appends a fixed marker after whatever was read, and the text is still
			// delivered.
			sb.append("0$#$");
		}
		finally {
			try { in.close(); } catch (Exception e) { /* ignore */ }
			try { conn.disconnect(); } catch (Exception e) { /* ignore */ }
		}
		if(!cancelled){
			screen.responseText = sb.toString();
			screen.needsRefresh = true;
		}		
	}
}
