/*
 * Shows a static about screen: onCreate inflates the about_program layout, fills its text view
 * from a string resource and wires the button to finish the activity, which returns to the screen
 * that launched it.
 */
package ua.quarevex.android.jeston;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Диалог "О программе"
 *
 */
public class AboutAppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about_program);
		
		TextView viewText = findViewById(R.id.TextView01);
		viewText.setText(R.string.text_about_program);

		Button closeButton = findViewById(R.id.button_about_program);

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
