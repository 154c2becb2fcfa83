/*
 * Lists the first part's topic titles from topics_list_1 in a ListView built in code and set as
 * the whole content view. A tap builds an article file name from the row's 0-based position and
 * starts WebViewActivity with that name in the key_article extra.
 */
package ua.quarevex.android.jeston;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Tab1Activity extends Activity {

	private String[] listTopics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listTopics = getResources().getStringArray(R.array.topics_list_1);

		final ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, listTopics);

		final ListView lv = new ListView(this);
		lv.setAdapter(myAdapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intent = new Intent(getApplicationContext(),
						WebViewActivity.class);
				// Rows map to articles one above their position: row 0 gives unit_1.htm, and row 4
				// gives unit_5.htm.
				String fileName = "unit_" + String.valueOf(position + 1) + ".htm";
				intent.putExtra("key_article", fileName);
				Tab1Activity.this.startActivity(intent);
			}
		});

		setContentView(lv);
	}
}
