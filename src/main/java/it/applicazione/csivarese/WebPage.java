package it.applicazione.csivarese;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page whose address arrives in the "url" extra.
 */
public class WebPage extends Activity {

	WebView myWebView;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webpage_activity);
		
		 myWebView = (WebView) findViewById(R.id.webpage);
		 String url = getIntent().getStringExtra("url");
		 myWebView.loadUrl(url);
		 myWebView.getSettings().setJavaScriptEnabled(true);
		 myWebView.setWebViewClient(new WebViewClient() {
			 @Override
			 public void onPageFinished(WebView view, String url) {		 
				super.onPageFinished(myWebView, url);	 
			        myWebView.getSettings().setUseWideViewPort(true);
			        myWebView.getSettings().setBuiltInZoomControls(true); 
			        // These settings are applied after each page load finishes. setTextZoom takes
			        // a percentage, so 100 renders text at its normal size.
			        myWebView.getSettings().setTextZoom(100);
			    }
		 });
	}
}
