/*
 * Builds the Ram Salaka grid from the nine chaupais in ramsalakatitle.properties. Each title is
 * split into letters, column k takes the letters of title k from top to bottom, and the cells are
 * handed to a nine-column GridView row by row. Loading the tables into Cache also leaves them
 * there for the answer screen, which receives only the tapped cell's column as its position.
 */
package com.talvilin.mahadevshivshambhu;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.talvilin.config.Cache;
import com.talvilin.config.Constant;
import com.talvilin.util.AppUtils;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Ram Salaka table: column k holds the letters of chaupai k from top to bottom, so every 9th
 * cell from any cell spells one chaupai. Tapping a cell opens that chaupai and its answer.
 */
public class RamSalakaTableActivity extends Activity {
	private static final String TAG = RamSalakaTableActivity.class.getName();
	private static final int COLUMNS = 9;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridView table = new GridView(this);
		table.setNumColumns(COLUMNS);
		setContentView(table);

		ActionBar bar = getActionBar();
		bar.setTitle("महादेव शिव शंभु");
		bar.setBackgroundDrawable(new ColorDrawable(
				Color.parseColor("#901301")));
		Cache.setGoogleAnalyticScreen("MSSLight: RamSalakaTableActivity",
				getApplicationContext());

		try {
			// If the assets fail to load, the earlier tables in Cache remain, and the grid is
			// built from whatever titles they hold.
			Cache.loadProperties(getAssets().open("ramsalakatitle.properties"),
					getAssets().open("ramsalakacontent.properties"));
		} catch (Exception e) {
			Constant.sop(TAG, ", Exception while loading ram salaka e=" + e);
		}
		table.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, cells()));
		table.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(
						"com.talvilin.mahadevshivshambhu.DetailedRamSalakaStoryActivity");
				// A cell's column is its chaupai. For example, cell 13 is row 1, column 4 (13 % 9
				// = 4), so the string "4" is sent as the position.
				intent.putExtra("position", String.valueOf(position % COLUMNS));
				startActivity(intent);
			}
		});
	}

	/** The cells row by row; shorter columns end in blank cells. */
	private static String[] cells() {
		ArrayList<ArrayList<String>> columns = new ArrayList<ArrayList<String>>();
		// Ends as the length of the longest column, which sets the number of grid rows.
		int rows = 0;
		for (int k = 0; k < COLUMNS; k++) {
			// A missing title becomes an empty string and gives an empty column instead of an
			// error.
			columns.add(letters(Cache.titleProperty.getProperty("title" + k, "")));
			rows = Math.max(rows, columns.get(k).size());
		}
		// For example, columns of 25 and 27 letters give 27 rows and 243 cells; the cells below a
		// shorter column keep the blank from Arrays.fill.
		String[] cells = new String[rows * COLUMNS];
		Arrays.fill(cells, "");
		for (int k = 0; k < COLUMNS; k++) {
			for (int row = 0; row < columns.get(k).size(); row++) {
				// Letter number row of column k lands at index row * 9 + k, so reading every ninth
				// cell from k spells title k again.
				cells[row * COLUMNS + k] = columns.get(k).get(row);
			}
		}
		return cells;
	}

	/** The chaupai's letters, each vowel sign kept with its consonant; spaces and dandas skipped. */
	private static ArrayList<String> letters(String chaupai) {
		ArrayList<String> letters = new ArrayList<String>();
		// The character instance breaks text at user-perceived characters, so a consonant and its
		// vowel sign, such as "सु", stay together in one cell.
		BreakIterator characters = BreakIterator.getCharacterInstance();
		characters.setText(chaupai);
		// start is the previous boundary and end the next one; the loop stops once next returns
		// DONE after the last character.
		for (int start = characters.first(), end = characters.next(); end != BreakIterator.DONE; start = end, end = characters
				.next()) {
			// Trimming turns a space into an empty string, which is dropped here along with the
			// single and double danda.
			String letter = chaupai.substring(start, end).trim();
			if (!letter.isEmpty() && !letter.equals("।") && !letter.equals("॥")) {
				letters.add(letter);
			}
		}
		return letters;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		AppUtils.sendToChooser(menu, this);
		return true;
	}
}
