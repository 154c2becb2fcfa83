/*
 * Builds the main screen as a tab host with six tabs, each running one of the TabNActivity list
 * screens as its content, and handles the options menu. The about item starts AboutAppActivity.
 * The exit item calls showDialog, which has onCreateDialog build a confirmation dialog whose yes
 * button finishes this activity.
 */
package ua.quarevex.android.jeston;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TabHost;

public class MainActivity extends TabActivity {

	/**
	 * Ids shared between showDialog and onCreateDialog; onCreateDialog returns null for any id
	 * that has no branch of its own.
	 */
	private static final int ID_DIALOG_EXIT = 101;
	private static final int ID_DIALOG_ABOUT = 102;

	/* Main Menu */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	/* Menu actions */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The two item checks are separate ifs, and in every case the item is still passed to the
		// superclass, whose return value becomes the result.
		if (item.getItemId() == R.id.menu_item_about_program) {
			Intent intent = new Intent(this, AboutAppActivity.class);
			this.startActivity(intent);
		}

		if (item.getItemId() == R.id.menu_item_exit) {
			showDialog(ID_DIALOG_EXIT);
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		AlertDialog dialog = null;

		if (id == ID_DIALOG_EXIT) {

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// setCancelable(false) stops the back key from dismissing the prompt, so the user has
			// to press a button; "no" is a neutral button that only cancels the dialog.
			builder.setMessage(R.string.confirm_exit).setCancelable(false)
					.setPositiveButton(R.string.yes,

					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							MainActivity.this.finish();
						}
					}).setNeutralButton(R.string.no,

					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
			dialog = builder.create();
		}

		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Each tab pairs a tag, a hard-coded label with the same star icon, and an Intent for the
		// activity the tab host runs inside it; tabs appear in the order of the addTab calls.
		Resources res = getResources(); // Resource object to get Drawables
		TabHost tabHost = getTabHost(); // The activity TabHost
		TabHost.TabSpec spec; // Reusable TabSpec for each tab
		Intent intent; // Reusable Intent for each tab

		/*---- TAB 1 ----*/
		intent = new Intent(this, Tab1Activity.class);
		spec = tabHost.newTabSpec("tab1")
				.setIndicator("Часть 1", res.getDrawable(R.drawable.star_on))
				.setContent(intent);

		tabHost.addTab(spec);

		/*---- TAB 2 ----*/
		intent = new Intent(this, Tab2Activity.class);
		spec = tabHost.newTabSpec("tab2")
				.setIndicator("Часть 2", res.getDrawable(R.drawable.star_on))
				.setContent(intent);
		tabHost.addTab(spec);

		/*---- TAB 3 ----*/
		intent = new Intent(this, Tab3Activity.class);
		spec = tabHost.newTabSpec("tab3")
				.setIndicator("Часть 3", res.getDrawable(R.drawable.star_on))
				.setContent(intent);
		tabHost.addTab(spec);

		/*---- TAB 4 ----*/
		intent = new Intent(this, Tab4Activity.class);
		spec = tabHost.newTabSpec("tab4")
				.setIndicator("Часть 4", res.getDrawable(R.drawable.star_on))
				.setContent(intent);
		tabHost.addTab(spec);

		/*---- TAB 5 ----*/
		intent = new Intent(this, Tab5Activity.class);
		spec = tabHost.newTabSpec("tab5")
				.setIndicator("Часть 5", res.getDrawable(R.drawable.star_on))
				.setContent(intent);
		tabHost.addTab(spec);

		/*---- TAB 6 ----*/
		intent = new Intent(this, Tab6Activity.class);
		spec = tabHost.newTabSpec("tab6")
				.setIndicator("Часть 6", res.getDrawable(R.drawable.star_on))
				.setContent(intent);
		tabHost.addTab(spec);

		// Opens on the first tab, the one holding Tab1Activity.
		tabHost.setCurrentTab(0);
	}
}
