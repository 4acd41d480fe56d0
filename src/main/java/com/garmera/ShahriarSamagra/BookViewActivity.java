/*
 * Reads one book's parts from a bundled JSON asset into a list of row maps, shows them through a
 * list adapter, and starts the reader with the tapped part's name and text. onCreate binds views
 * and listeners first, then initializeLogic fills map_list before attaching the adapter, so the
 * list needs no change notification. The adapter and the click listener share map_list, so a row's
 * position is also its index into the loaded parts.
 */
package com.garmera.ShahriarSamagra;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

/**
 * Lists the parts of the book whose serial comes as the "Type" extra, read from
 * assets/books.json, and opens a part in ContentActivity.
 */
public class BookViewActivity extends AppCompatActivity {
	
	/**
	 * Scratch holder for the row being built; _Map_List replaces it with a new map for each part,
	 * so rows never share one map.
	 */
	private HashMap<String, Object> map_var = new HashMap<>();
	
	/**
	 * Rows in file order; the adapter and the click listener both read this same list.
	 */
	private ArrayList<HashMap<String, Object>> map_list = new ArrayList<>();
	
	private ImageView imageview_back;
	private TextView textview_title;
	private ListView listview1;
	
	/**
	 * One Intent reused for every tap; each tap overwrites its name and content extras and its
	 * target before starting it.
	 */
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.book_view);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		imageview_back = findViewById(R.id.imageview_back);
		textview_title = findViewById(R.id.textview_title);
		listview1 = findViewById(R.id.listview1);
		
		imageview_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
				i.putExtra("name", map_list.get(_position).get("name").toString());
				i.putExtra("content", map_list.get(_position).get("content").toString());
				i.setClass(getApplicationContext(), ContentActivity.class);
				startActivity(i);
			}
		});
	}
	
	private void initializeLogic() {
		textview_title.setText(getIntent().getStringExtra("name"));
		// The Type extra names a top-level key in books.json; a missing key makes _Map_List show
		// the error toast and leaves the list empty.
		_Map_List(getIntent().getStringExtra("Type"));
		listview1.setAdapter(new Listview1Adapter(map_list));
	}
	
	/**
	 * Adds one row a part, with "name" and "content" from the data file and the part's number in
	 * Bengali digits as "serial".
	 */
	public void _Map_List(final String _type) {
		// Delimiter \A makes next() return the whole asset as one token; an empty file throws, and
		// the catch below turns that into the error toast. The try closes the scanner and its
		// stream.
		try (Scanner _scanner = new Scanner(getAssets().open("books.json"), "UTF-8")) {
			JSONArray _parts = new JSONObject(_scanner.useDelimiter("\\A").next()).getJSONArray(_type);
			for (int _n = 0; _n < _parts.length(); _n++) {
				StringBuilder _serial = new StringBuilder();
				// Maps each ASCII digit to the Bengali digit at the same offset from Bengali zero;
				// for example part 12 gives "12", then '১' and '২'.
				for (char _digit : String.valueOf(_n + 1).toCharArray()) {
					_serial.append((char)('০' + (_digit - '0')));
				}
				JSONObject _part = _parts.getJSONObject(_n);
				map_var = new HashMap<>();
				map_var.put("name", _part.getString("name"));
				map_var.put("content", _part.getString("content"));
				map_var.put("serial", _serial.toString());
				map_list.add(map_var);
			}
		} catch (Exception e) {
			// Any failure, such as a part without name or content, stops the loop; rows added
			// before it stay in the list.
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Book");
		}
	}
	
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Reuses a recycled row view when one is passed in; only new rows are inflated.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom_main, null);
			}
			
			final TextView textview_title = _view.findViewById(R.id.textview_title);
			final TextView textview_serial = _view.findViewById(R.id.textview_serial);
			
			textview_title.setText(_data.get(_position).get("name").toString());
			textview_serial.setText(_data.get(_position).get("serial").toString());
			
			return _view;
		}
	}
	
}
