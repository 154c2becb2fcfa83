/*
 * Displays one article: the layout's WebView loads an asset file named by the intent's
 * "key_article" extra.
 */
package ua.quarevex.android.jeston;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Статья: файл из assets, имя которого передано в "key_article"
 *
 */
public class WebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview_layout);

		// The lookup works only after setContentView has installed the layout.
		WebView webView = findViewById(R.id.webView);
		webView.loadUrl("file:///android_asset/"
				+ getIntent().getStringExtra("key_article"));
	}
}
