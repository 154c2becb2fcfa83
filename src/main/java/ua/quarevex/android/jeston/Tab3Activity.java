/*
 * Lists the third part's topic titles from topics_list_3 in a ListView built in code and set as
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

public class Tab3Activity extends Activity {

	/**
	 * The click handler adds this to the 0-based position with no extra 1, unlike the other tabs,
	 * so row 0 gives unit_40.htm and row 2 gives unit_42.htm.
	 */
	private static final int ARTICLE_NUMBER_OFFSET = 40;
	private String[] listTopics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		listTopics = getResources().getStringArray(R.array.topics_list_3);

		final ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, listTopics);

		final ListView lv = new ListView(this);
		lv.setAdapter(myAdapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				String fileName = "unit_"
						+ String.valueOf(position + ARTICLE_NUMBER_OFFSET) + ".htm";
				Intent intent = new Intent(getApplicationContext(),
						WebViewActivity.class);
				intent.putExtra("key_article", fileName);
				Tab3Activity.this.startActivity(intent);
			}
		});

		setContentView(lv);
	}
}
