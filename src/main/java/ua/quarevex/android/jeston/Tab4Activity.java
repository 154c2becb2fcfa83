/*
 * Lists the fourth part's topic titles from topics_list_4 in a ListView built in code and set as
 * the whole content view. A tap starts WebViewActivity with the article file name in the
 * key_article extra.
 */
package ua.quarevex.android.jeston;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Tab4Activity extends Activity {

	/**
	 * Added to the 1-based row number to pick this tab's articles: row 0 gives 0+1+59, which is
	 * unit_60.htm, and row 2 gives unit_62.htm.
	 */
	private static final int ARTICLE_NUMBER_OFFSET = 59;
	private String[] listTopics;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listTopics = getResources().getStringArray(R.array.topics_list_4);

		final ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, listTopics);

		final ListView lv = new ListView(this);
		lv.setAdapter(myAdapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				String fileName = "unit_" + String.valueOf(position + 1
						+ ARTICLE_NUMBER_OFFSET) + ".htm";
				Intent intent = new Intent(getApplicationContext(),
						WebViewActivity.class);
				intent.putExtra("key_article", fileName);
				Tab4Activity.this.startActivity(intent);
			}
		});

		setContentView(lv);
	}
}
