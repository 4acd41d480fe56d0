/*
 * Main screen that lists a fixed set of book entries and routes the user to a reader screen, store
 * pages, mail, sharing and two link sheets. onCreate inflates the layout, initialize binds views
 * and wires click listeners, MobileAds is initialised, and initializeLogic then styles the window,
 * loads the banner, runs _extra to fill the identifier and colour fields, fills map_list through
 * _Map_List and attaches Listview1Adapter to that list. A row tap, on the list or on a row's inner
 * tab, puts the row's serial and name into the shared Intent i and starts BookViewActivity. The
 * back key and the exit button open the rating sheet rather than closing, and closing goes through
 * _BackPress. The colour and link fields that the bottom sheets read are filled by _extra, so it
 * must run before either sheet is built.
 */
package com.garmera.ShahriarSamagra;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainPageActivity extends AppCompatActivity {
	
	 private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear13;
	private LinearLayout linear8;
	private LinearLayout linear3;
	private LinearLayout linear_toolbar;
	private ImageView imageview_share;
	private LinearLayout linear11;
	private ImageView imageview_menu;
	private TextView textview_title;
	private TextView textview_birth_death;
	private TextView textview_sort_des;
	private ListView listview1;
	private AdView adview2;
	private TextView textview_copyright;
	private LinearLayout linear_feedback;
	private LinearLayout linear_rating;
	private LinearLayout linear_more;
	private LinearLayout linear_email;
	private LinearLayout linear_exit;
	private ImageView imageview_feedback;
	private TextView textview_feedback;
	private ImageView imageview_rate;
	private TextView textview_rate;
	private ImageView imageview_more;
	private TextView textview_more;
	private ImageView imageview_download;
	private TextView textview_download;
	private ImageView imageview_about;
	private TextView textview_about;
	
	private TimerTask tmr;
	private TimerTask timer;
	private String fontName = "";
	private String typeface = "";
	private String shareMessage = "";
	private String shareLink = "";
	private String shareText = "";
	private String Color_1 = "";
	private String Color_2 = "";
	private double Radius = 0;
	
	private AlertDialog.Builder feedback;
	/**
	 * Scratch map that _Map_List replaces with a new HashMap before each entry, so every map added
	 * to map_list is a separate object and later entries never overwrite earlier ones.
	 */
	private HashMap<String, Object> map_var = new HashMap<>();
	private AlertDialog.Builder backpress;
	private String AppName = "";
	private String site_1 = "";
	private String site_2 = "";
	private String site_3 = "";
	private String colorPrimaryDark = "";
	private String colorPrimary = "";
	
	private String site_4 = "";
	private String site_5 = "";
	private String site_6 = "";
	private String Email_ID_Garmera_Khaled = "";
	private String Email_ID_Garmera_Studio = "";
	private String Email_ID_Garmera_Library = "";
	private String DevID_Garmera_Khaled = "";
	private String DevID_Garmera_Studio = "";
	private String DevID_Garmera_Library = "";
	private String PACKAGE_NAME = "";
	private String title = "";
	private String subtitle = "";
	private String AppID = "";
	private String DevEmail = "";
	private String DevID = "";
	private String ColorText = "";
	private String ColorTextToo = "";
	
	/**
	 * Rows in display order, each a map with keys "serial", "name" and "item". The adapter holds
	 * this same list object, and both click paths index it by row position.
	 */
	private ArrayList<HashMap<String, Object>> map_list = new ArrayList<>();
	
	/**
	 * One Intent reused for every book open; each tap overwrites the "Type" and "name" extras with
	 * the same keys before startActivity, so no values from an earlier row remain.
	 */
	private Intent i = new Intent();
	/**
	 * Shared ACTION_VIEW intent for store pages, mail and web links; every caller sets both action
	 * and data before starting it, so the previous target is always replaced.
	 */
	private Intent web = new Intent();
	private Intent dev = new Intent();
	private Intent down = new Intent();
	private Intent apps = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The order matters: views exist only after setContentView, initialize must bind them
		// before initializeLogic styles them, and MobileAds.initialize runs before the banner's
		// loadAd call in initializeLogic.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main_page);
		initialize(_savedInstanceState);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view field by id and wires its listeners; the two dialog builders are created
	 * once here and reused by later calls rather than rebuilt.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear13 = findViewById(R.id.linear13);
		linear8 = findViewById(R.id.linear8);
		linear3 = findViewById(R.id.linear3);
		linear_toolbar = findViewById(R.id.linear_toolbar);
		imageview_share = findViewById(R.id.imageview_share);
		linear11 = findViewById(R.id.linear11);
		imageview_menu = findViewById(R.id.imageview_menu);
		textview_title = findViewById(R.id.textview_title);
		textview_birth_death = findViewById(R.id.textview_birth_death);
		textview_sort_des = findViewById(R.id.textview_sort_des);
		listview1 = findViewById(R.id.listview1);
		adview2 = findViewById(R.id.adview2);
		textview_copyright = findViewById(R.id.textview_copyright);
		linear_feedback = findViewById(R.id.linear_feedback);
		linear_rating = findViewById(R.id.linear_rating);
		linear_more = findViewById(R.id.linear_more);
		linear_email = findViewById(R.id.linear_email);
		linear_exit = findViewById(R.id.linear_exit);
		imageview_feedback = findViewById(R.id.imageview_feedback);
		textview_feedback = findViewById(R.id.textview_feedback);
		imageview_rate = findViewById(R.id.imageview_rate);
		textview_rate = findViewById(R.id.textview_rate);
		imageview_more = findViewById(R.id.imageview_more);
		textview_more = findViewById(R.id.textview_more);
		imageview_download = findViewById(R.id.imageview_download);
		textview_download = findViewById(R.id.textview_download);
		imageview_about = findViewById(R.id.imageview_about);
		textview_about = findViewById(R.id.textview_about);
		feedback = new AlertDialog.Builder(this);
		backpress = new AlertDialog.Builder(this);
		
		imageview_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Share();
			}
		});
		
		imageview_menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A new popup with a single "Exit" item is built on each tap and anchored under
				// the menu icon.
				android.widget.PopupMenu popup = new android.widget.PopupMenu(MainPageActivity.this, imageview_menu);
				popup.getMenu().add("Exit");
				popup.setOnMenuItemClickListener(new android.widget.PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(android.view.MenuItem item) {
						// Items are matched by their title text, so the added title and the case
						// label must stay identical; any other title returns false and the click
						// is left unhandled.
						switch(item.getTitle().toString()) {
							case "Exit":
							_BackPress();
							return true;
							default:
							return false;
						}
					}
				});
				popup.show();
			}
		});
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
				// The row's serial is sent under the key "Type"; for the last row this is the
				// literal "PDF" rather than a number.
				i.putExtra("Type", map_list.get(_position).get("serial").toString());
				i.putExtra("name", map_list.get(_position).get("name").toString());
				i.setClass(getApplicationContext(), BookViewActivity.class);
				startActivity(i);
			}
		});
		
		linear_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Feedback();
			}
		});
		
		linear_rating.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Rate_Apps();
			}
		});
		
		linear_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_More_Apps();
			}
		});
		
		linear_email.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Bottom_Sheet_Visit();
			}
		});
		
		// The exit row opens the rating and share sheet instead of closing; the sheet's fifth
		// button is what calls _BackPress.
		linear_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_BottomSheet();
			}
		});
	}
	
	private void initializeLogic() {
		//Status bar and navigation bar
		getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// The light-status-bar flag draws dark icons, which keeps them visible on the white bar
		// colour set next.
		getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
		getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
		listview1.setVerticalScrollBarEnabled(false);
		// The banner request is built with default settings and loaded once per activity creation.
		com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
		adview2.loadAd(adRequest2);
		
		
		//Font
		textview_title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.BOLD);
		textview_birth_death.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		// _extra is placed here so the identifier and colour fields are set before any sheet or
		// dialog reads them; it also replaces the backgrounds of the toolbar and bottom-row
		// buttons with ripples.
		_extra();
		textview_copyright.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		textview_sort_des.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		// _Map_List only appends and never clears map_list, so calling it a second time would list
		// every book twice.
		_Map_List();
		// The adapter keeps a reference to map_list itself, so the rows and the click handlers
		// that read map_list by position always agree.
		listview1.setAdapter(new Listview1Adapter(map_list));
	}
	
	@Override
	public void onBackPressed() {
		// The back key never finishes the activity directly; it shows the same sheet as the exit
		// button.
		_BottomSheet();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each lifecycle hook forwards to the banner so it pauses, resumes and releases along with
		// the activity; the null check covers a layout without the ad view.
		if (adview2 != null) {
			adview2.destroy();
		}
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (adview2 != null) {
			adview2.pause();
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adview2 != null) {
			adview2.resume();
		}
		
	}
	/**
	 * Inner adapter that renders one map per row and reads the outer activity's assets, helpers
	 * and map_list.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		/**
		 * Holds the caller's list without copying, so changes to map_list show up after the next
		 * notify or redraw.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			// Row count is the list size; an empty list shows no rows.
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The position itself serves as the id, so ids are stable only while the list order
			// does not change.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// A recycled row view is reused as-is and only a null convert view is inflated; every
			// field below is rewritten on each bind so no data from the previous row remains.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom_main, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout linear_tab = _view.findViewById(R.id.linear_tab);
			final LinearLayout linear_circle = _view.findViewById(R.id.linear_circle);
			final LinearLayout linear_sub_tab = _view.findViewById(R.id.linear_sub_tab);
			final ImageView imageview_icon = _view.findViewById(R.id.imageview_icon);
			final TextView textview_title = _view.findViewById(R.id.textview_title);
			final TextView textview_serial = _view.findViewById(R.id.textview_serial);
			final ImageView imageview_forward = _view.findViewById(R.id.imageview_forward);
			
			textview_title.setText(_data.get(_position).get("name").toString());
			// The "item" value is wrapped in parentheses, so a value x shows as "( x )".
			textview_serial.setText("( ".concat(_data.get(_position).get("item").toString().concat(" )")));
			// The typeface is loaded from assets on every bind rather than cached for the adapter.
			textview_title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.BOLD);
			textview_serial.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
			// Both gradient colours are equal, so the tab gets a flat grey fill with 10 px corners
			// and a 3 px white border.
			_RadiusGradient4(linear_tab, "#E0E0E0", "#E0E0E0", 10, 10, 10, 10, 3, "#FFFFFF");
			_setBackground(linear_circle, 10, 2, "#FFFFFF", false);
			// Only the inner tab gets the ripple variant, which also marks it clickable so its own
			// listener receives the tap instead of the list item listener.
			_setBackground(linear_sub_tab, 10, 2, "#FFFFFF", true);
			_setBackground(textview_serial, 10, 2, "#EEEEEE", false);
			// The listener is set again on every bind and captures the current _position, so a
			// recycled view always opens the row it now shows.
			linear_sub_tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					i.putExtra("Type", map_list.get(_position).get("serial").toString());
					i.putExtra("name", map_list.get(_position).get("name").toString());
					i.setClass(getApplicationContext(), BookViewActivity.class);
					startActivity(i);
				}
			});
			// Only the row whose serial is exactly "PDF" gets the PDF icon; every numbered row
			// gets the other icon.
			if (map_list.get(_position).get("serial").toString().equals("PDF")) {
				imageview_icon.setImageResource(R.drawable.pdf_icon_1);
			}
			else {
				imageview_icon.setImageResource(R.drawable.iconz_6);
			}
			
			return _view;
		}
	}
	
	
	public void _extra() {
		// _AppIDs must run first since later sheets read AppName and the mail address it sets;
		// _ColorsOnly then supplies the sheet colours.
		_AppIDs();
		_ColorsOnly();
		_click(imageview_share);
		_click(linear_feedback);
		_click(linear_rating);
		_click(linear_more);
		_click(linear_email);
		_click(linear_exit);
		Color_1 = "#FFFFFF";
		Color_2 = "#E0E0E0";
		Radius = 4;
	}
	
	
	/**
	 * Flat rounded background; the radius is cast to int, so 2.7 becomes 2 px and any fraction is
	 * dropped.
	 */
	public void _radius(final View _view, final String _c, final double _n) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_c));
		gd.setCornerRadius((int)_n);
		_view.setBackground(gd);
	}
	
	
	public void _changeActivityFont(final String _fontname) {
		// Builds the asset path from a bare name, for example "abc" becomes "fonts/abc.ttf", then
		// applies it to the whole window tree.
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		
		overrideFonts(MainPageActivity.this, getWindow().getDecorView());
	}
	
	
	/**
	 * Walks the view tree depth first: a ViewGroup recurses into each child, and a leaf that is a
	 * TextView gets the typeface. EditText and Button both extend TextView, so the first leaf
	 * branch already covers them. The font is loaded inside the try at each level, so a missing
	 * asset fails at the top call before any child is visited, and a single message is shown with
	 * no view changed.
	 */
	private void overrideFonts(final android.content.Context context, final View v) {
		try {
			Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
			if ((v instanceof ViewGroup)) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			}
			else {
				if ((v instanceof TextView)) {
					((TextView) v).setTypeface(typeface);
				}
				else {
					if ((v instanceof EditText)) {
						((EditText) v).setTypeface(typeface);
					}
					else {
						if ((v instanceof Button)) {
							((Button) v).setTypeface(typeface);
						}
					}
				}
			}
		}catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(),"Error Loading Font");
		}
	}
	
	
	/**
	 * With a zero stroke no border is set; otherwise a border of that width in pixels is added.
	 * Colours may be given with or without '#', because it is stripped and added back, so "FFFFFF"
	 * and "#FFFFFF" both give white.
	 */
	public void _Card_View(final View _view, final double _radius, final String _color, final double _elevation, final double _stroke, final String _stroke_color) {
		if (_stroke == 0) {android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setCornerRadius((float)_radius);
			gd.setColor(Color.parseColor("#"+_color.replace("#","")));
			_view.setBackground(gd);
			_view.setElevation((float)_elevation);
		}
		else {android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setStroke((int)_stroke, Color.parseColor("#"+_stroke_color.replace("#","")));
			gd.setCornerRadius((float)_radius);
			gd.setColor(Color.parseColor("#"+_color.replace("#","")));
			_view.setBackground(gd);
			_view.setElevation((float)_elevation);
		}
	}
	
	
	public void _click(final View _v) {
		// The view is made clickable and its background is replaced by a dark grey ripple,
		// discarding any background it had.
		_v.setClickable(true);
		_v.setBackground(CircleDrawables.getSelectableDrawableFor(Color.parseColor("#212121")));
	}
	/**
	 * Static helper with no reference to the activity, so it can build drawables for any view.
	 */
	public static class CircleDrawables { 
		public static Drawable getSelectableDrawableFor(int color) {
			// Below Lollipop a state list is used: white while pressed, transparent when focused
			// or idle. The empty state set matches everything, so it must stay last or it would
			// hide the pressed state.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
				StateListDrawable stateListdrawable = new StateListDrawable();
				stateListdrawable.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#ffffff")));
				stateListdrawable.addState(new int[] {android.R.attr.state_focused}, new ColorDrawable(Color.parseColor("#00ffffff")));
				stateListdrawable.addState(new int[] {}, new ColorDrawable(Color.parseColor("#00ffffff")));
				return stateListdrawable; 
			}else {
				// From Lollipop on, the ripple uses the given colour over a transparent content
				// layer, and the rounded mask limits where the ripple is drawn.
				ColorStateList colorStateList = ColorStateList.valueOf(color);
				ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#00ffffff"));
				Drawable drawableMask = getRippleColor(color);
				return new RippleDrawable(colorStateList , colorDrawable, drawableMask);
			}
		}
		private static Drawable getRippleColor(int color) {
			// RoundRectShape reads eight outer radii, an x and y value for each corner; each is 80
			// px here, so the mask has strongly rounded corners.
			float[] outerRadii = new float[180]; java.util.Arrays.fill(outerRadii, 80); RoundRectShape r = new RoundRectShape( outerRadii, null, null); ShapeDrawable shapeDrawable = new ShapeDrawable(r); shapeDrawable.getPaint().setColor(color);
			
			return shapeDrawable;
		}
		private static int lightenOrDarken(int colorInt, double percent) {
			// Lightens when every channel can grow by the given fraction, otherwise darkens.
			if (canLighten(colorInt, percent)) {
				return lighten(colorInt, percent); }
			
			return darken(colorInt, percent);
		}
		
		/**
		 * Each RGB channel is lightened on its own while alpha is carried over unchanged.
		 */
		private static int lighten(int colorInt, double percent) {
			int red = Color.red(colorInt);int green = Color.green(colorInt);
			int blue = Color.blue(colorInt);
			
			red = lightenColor(red, percent);
			green = lightenColor(green, percent);
			blue = lightenColor(blue, percent);
			int alpha = Color.alpha(colorInt);
			
			return Color.argb(alpha, red, green, blue);
		}
		
		/**
		 * Darkens each RGB channel by the same fraction and keeps the original alpha.
		 */
		private static int darken(int colorInt, double percent) {
			int red = Color.red(colorInt); int green = Color.green(colorInt); int blue = Color.blue(colorInt);
			red = darkenColor(red, percent); green = darkenColor(green, percent); blue = darkenColor(blue, percent);
			
			int alpha = Color.alpha(colorInt);
			return Color.argb(alpha, red, green, blue); 
		}
		
		private static boolean canLighten(int colorInt, double percent) { 
			// Requires all three channels to pass, so a single bright channel makes the colour
			// darken instead.
			int red = Color.red(colorInt); int green = Color.green(colorInt);
			int blue = Color.blue(colorInt); return canLightenComponent(red, percent) && canLightenComponent(green, percent) && canLightenComponent(blue, percent); } 
		
		private static boolean canLightenComponent(int colorComponent, double percent) {
			int red = Color.red(colorComponent); int green = Color.green(colorComponent); int blue = Color.blue(colorComponent);
			
			return ((red + (red * percent)) < 255 && ((green * percent) + green) < 255 && ((blue + (blue * percent)) < 255));
		} 
		
		/**
		 * The percent is a fraction, not 0 to 100: a channel of 200 with 0.25 becomes 150, and the
		 * result is floored at 0.
		 */
		private static int darkenColor(int color, double percent) { return (int) Math.max(color - (color * percent), 0); }
		
		/**
		 * A channel of 200 with 0.25 becomes 250, while 220 would reach 275 and is capped at 255.
		 */
		private static int lightenColor(int color, double percent) { return (int) Math.min(color + (color * percent), 255); } 
	}
	
	
	public void _Share() {
		// The shared text is the message, a blank line, then the store link.
		shareMessage = "শাহরিয়ার কবির সমগ্র এপ্লিকেশনটি আমার খুবই ভালো লেগেছে, আশা করি আপনারও অনেক ভালো লাগবে। নিচের লিংক থেকে আপনি অ্যাপ ইনস্টল করতে পারবেন।";
		shareLink = "https://play.google.com/store/apps/details?id=com.garmera.ShahriarSamagra";
		shareText = shareMessage.concat("\n\n".concat(shareLink));
		// This local Intent shadows the field i, so sharing leaves the book-open extras untouched.
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_TEXT, shareText);
		i.putExtra(Intent.EXTRA_SUBJECT, "শাহরিয়ার কবির সমগ্র");
		// The chooser lets the user pick the target app each time instead of reusing a default.
		startActivity(Intent.createChooser(i, "Share App using"));
	}
	
	
	/**
	 * The builder is created once and reused. Each call replaces its title, message and positive
	 * button before a new dialog is shown. The mailto address comes from Email_ID_Garmera_Khaled,
	 * which _AppIDs() sets.
	 */
	public void _Feedback() {
		// The title and message get the asset font through TypefaceSpan; since the builder is
		// reused, this call overwrites what the previous call set.
		_setDialogFont(feedback, "মতামত", "এই এপ্সে কোনো ধরনের ভূল চোখে পড়লে অথবা আপনার যেকোনো ধরণের পরামর্শ থাকলে তা জানালে আপনার কাছে কৃতজ্ঞ থাকবো। ", "solaimanlipi.ttf");
		feedback.setPositiveButton("Email Us", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				web.setAction(Intent.ACTION_VIEW);
				// The target is "mailto:" followed by the address, then "?subject=" and the
				// subject text, all joined as one string.
				web.setData(Uri.parse("mailto:".concat(Email_ID_Garmera_Khaled.concat("?subject=".concat("মন্তব্য : শাহরিয়ার কবির সমগ্র")))));
				startActivity(web);
			}
		});
		feedback.create().show();
	}
	
	
	public void _More_Apps() {
		// Reuses the shared web intent and opens the developer's store page.
		web.setAction(Intent.ACTION_VIEW);
		web.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID_1"));
		startActivity(web);
	}
	
	
	public void _Rate_Apps() {
		// Opens this app's store listing; the package id is written literally rather than read
		// from PACKAGE_NAME.
		web.setAction(Intent.ACTION_VIEW);
		web.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garmera.ShahriarSamagra"));
		startActivity(web);
	}
	
	
	public void _BackPress() {
		// finishAffinity closes this activity and the activities below it in the task that share
		// its affinity.
		finishAffinity();
	}
	
	
	/**
	 * _type is a file name under fonts/. An empty title or message is skipped, so on a reused
	 * builder the earlier value stays in place.
	 */
	public void _setDialogFont(final AlertDialog.Builder _dialog, final String _title, final String _message, final String _type) {
		if (!_title.equals("")) {
			SpannableString str1 = new SpannableString(_title);
			str1.setSpan(new TypefaceSpan(MainPageActivity.this, _type), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			_dialog.setTitle(str1);
		}
		if (!_message.equals("")) {
			SpannableString str2 = new SpannableString(_message);
			str2.setSpan(new TypefaceSpan(MainPageActivity.this, _type), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			_dialog.setMessage(str2);
		}
	}
	
	/**
	 * Span that swaps the paint's typeface so a dialog title or message can use a font from
	 * assets.
	 */
	public class TypefaceSpan extends MetricAffectingSpan {
		/** An <code>LruCache</code> for previously loaded typefaces. */
		private  LruCache<String , Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);
		
		private  Typeface mTypeface;
		
		/**
			* Load the {@link Typeface} and apply to a {@link Spannable}.
		*/
		public TypefaceSpan(Context context, String typefaceName) {
			// The name is looked up in the cache first; on a miss the font is loaded from
			// fonts/<name> and stored under that same name.
			mTypeface = sTypefaceCache.get(typefaceName);
			
			if (mTypeface == null) {
				mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format("fonts/%s", typefaceName));
				
				// Cache the loaded Typeface
				sTypefaceCache.put(typefaceName, mTypeface);
			}
		}
		
		@Override
		public void updateMeasureState(TextPaint p) {
			// Setting the typeface in both measure and draw keeps the measured width equal to the
			// drawn glyphs; the subpixel flag is OR'd in so other paint flags are kept.
			p.setTypeface(mTypeface);
			
			p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
		
		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setTypeface(mTypeface);
			
			tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
	}
	
	
	public void _RadiusGradient4(final View _view, final String _c1, final String _c2, final double _top_left, final double _top_right, final double _bottom_right, final double _bottom_left, final double _stroke, final String _stroke_color) {
		// The two colours run top to bottom; passing the same colour twice gives a flat fill.
		int[] colors = {
			Color.parseColor(_c1), 
			Color.parseColor(_c2)
		};
		
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		// setCornerRadii takes eight values, an x and y pair for top-left, top-right, bottom-right
		// and bottom-left in that order. Each pair uses one value, so corners are circular; for
		// example 15, 0, 15, 0 rounds only the top-left and bottom-right corners.
		gd.setCornerRadii(new float[]{(int)_top_left,(int)_top_left,(int)_top_right,(int)_top_right,(int)_bottom_right,(int)_bottom_right,(int)_bottom_left,(int)_bottom_left});
		// Stroke width is cast to int, so a width of 0 draws no visible border.
		gd.setStroke((int)_stroke, Color.parseColor(_stroke_color));
		_view.setBackground(gd);
	}
	
	
	/**
	 * Animates one property from its current value to _value over _duration milliseconds, easing
	 * in and out; the property name must match a setter on the target.
	 */
	public void _Animator(final View _target, final String _propertyName, final double _value, final double _duration) {
		android.animation.ObjectAnimator mAni = new android.animation.ObjectAnimator();
		mAni.setTarget(_target);
		mAni.setPropertyName(_propertyName);
		mAni.setFloatValues((float)_value);
		mAni.setDuration((long)_duration);
		mAni.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
		mAni.start();
	}
	
	
	public void _setBackground(final View _v, final double _radius, final double _elevation, final String _hex, final boolean _ripple) {
		// The ripple branch uses a light grey ripple over the rounded fill; with a null mask the
		// ripple is bounded by that fill. It also sets the view clickable, which the plain branch
		// leaves unchanged.
		if (_ripple) {
			GradientDrawable g = new GradientDrawable();
			g.setColor(Color.parseColor(_hex));
			g.setCornerRadius((int)_radius);
			_v.setElevation((int)_elevation);
			// A single empty state set matches every state, so the ripple colour is the same
			// whatever the view state.
			android.content.res.ColorStateList clrS = new android.content.res.ColorStateList(new int[][]{new int[]{ }},new int[]{Color.parseColor("#BDBDBD")
				});
			android.graphics.drawable.RippleDrawable rippleD = new android.graphics.drawable.RippleDrawable(clrS , g, null);
			_v.setClickable(true);
			_v.setBackground(rippleD);
		}
		else {
			GradientDrawable g = new GradientDrawable();
			g.setColor(Color.parseColor(_hex));
			g.setCornerRadius((int)_radius);
			_v.setBackground(g);
			_v.setElevation((int)_elevation);
		}
	}
	
	
	/**
	 * Appends twenty-two entries: twenty-one with numbered serials and one PDF collection. Each
	 * map carries "serial", sent on as "Type", "name", shown as the title, and "item", shown in
	 * parentheses.
	 */
	public void _Map_List() {
		map_var = new HashMap<>();
		map_var.put("serial", "১");
		map_var.put("name", "অনিকের জন্য ভালোবাসা");
		map_var.put("item", "৪");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "২");
		map_var.put("name", "অন্যরকম আটদিন");
		map_var.put("item", "৪");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "৩");
		map_var.put("name", "আবুদের এ্যাডভেঞ্চার");
		map_var.put("item", "৩");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "৪");
		map_var.put("name", "আলোর পাখিরা");
		map_var.put("item", "৫");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "৫");
		map_var.put("name", "একাত্তরের যীশু");
		map_var.put("item", "১১");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "৬");
		map_var.put("name", "কার্পেথিয়ানের কালো গোলাপ");
		map_var.put("item", "৫");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "৭");
		map_var.put("name", "নিকোলাস রোজারিওর ছেলেরা");
		map_var.put("item", "৬");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "৮");
		map_var.put("name", "নুলিয়াছড়ির সোনার পাহাড়");
		map_var.put("item", "৫");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "৯");
		map_var.put("name", "পাথারিয়ার খনি-রহস্য");
		map_var.put("item", "৭");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "১০");
		map_var.put("name", "পুবের সূর্য");
		map_var.put("item", "৪");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "১১");
		map_var.put("name", "বহুরূপী");
		map_var.put("item", "৫");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "১২");
		map_var.put("name", "বাভারিয়ার রহস্যময় দুর্গ");
		map_var.put("item", "৪");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "১৩");
		map_var.put("name", "বার্চবনে ঝড়");
		map_var.put("item", "৬");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "১৪");
		map_var.put("name", "ভয়ঙ্করের মুখোমুখি");
		map_var.put("item", "৪");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "১৫");
		map_var.put("name", "মরু শয়তান");
		map_var.put("item", "৫");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "১৬");
		map_var.put("name", "রত্নেশ্বরীর কালোছায়া");
		map_var.put("item", "৬");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "১৭");
		map_var.put("name", "রাজপ্রাসাদে ষড়যন্ত্র");
		map_var.put("item", "৪");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "১৮");
		map_var.put("name", "লুসাই পাহাড়ের শয়তান");
		map_var.put("item", "৫");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "১৯");
		map_var.put("name", "সীমান্তে সংঘাত");
		map_var.put("item", "৭");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "২০");
		map_var.put("name", "হানাবাড়ীর রহস্য");
		map_var.put("item", "৫");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		map_var.put("serial", "২১");
		map_var.put("name", "হারিয়ে যাওয়া ঠিকানা");
		map_var.put("item", "৬");
		map_list.add(map_var);
		
		map_var = new HashMap<>();
		// The literal "PDF" serial is what the adapter checks to pick the PDF icon, so the two
		// strings must match.
		map_var.put("serial", "PDF");
		map_var.put("name", "পিডিএফ সংগ্রহ");
		map_var.put("item", "১১");
		map_list.add(map_var);
	}
	
	
	public void _Visit(final Intent _intent, final String _uri) {
		// Setting action and data on the caller's intent means reusing the shared web intent
		// simply overwrites the previous target before launch.
		_intent.setAction(Intent.ACTION_VIEW);
		_intent.setData(Uri.parse(_uri));
		startActivity(_intent);
	}
	
	
	/**
	 * _focus is the fill and _pressed the ripple colour; both are parsed as given and so must
	 * include '#', while the stroke colour accepts either form because '#' is normalised.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeclr.replace("#","")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	public void _BottomSheet() {
		// A new dialog and a freshly inflated layout are built on every call, so no state carries
		// over between openings.
		final com.google.android.material.bottomsheet.BottomSheetDialog _BSD1 = new com.google.android.material.bottomsheet.BottomSheetDialog(MainPageActivity.this);
		
		View _v = getLayoutInflater().inflate(R.layout.buttom_sheet, null);
		_BSD1.setContentView(_v);
		// design_bottom_sheet is the Material sheet's container; clearing its background lets the
		// layout's own background show at the edges.
		_BSD1.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		final TextView button_text_1 = _v.findViewById(R.id.button_text_1);
		final TextView button_text_2 = _v.findViewById(R.id.button_text_2);
		final TextView button_text_3 = _v.findViewById(R.id.button_text_3);
		final TextView button_text_4 = _v.findViewById(R.id.button_text_4);
		final TextView button_text_5 = _v.findViewById(R.id.button_text_5);
		final TextView text_1 = _v.findViewById(R.id.text_1);
		final TextView text_2 = _v.findViewById(R.id.text_2);
		final TextView textview_copyright = _v.findViewById(R.id.textview_copyright);
		final TextView tab_text_1 = _v.findViewById(R.id.tab_text_1);
		final TextView tab_text_2 = _v.findViewById(R.id.tab_text_2);
		final TextView tab_text_3 = _v.findViewById(R.id.tab_text_3);
		final LinearLayout bg = _v.findViewById(R.id.bg);
		final LinearLayout button_1 = _v.findViewById(R.id.button_1);
		final LinearLayout button_2 = _v.findViewById(R.id.button_2);
		final LinearLayout button_3 = _v.findViewById(R.id.button_3);
		final LinearLayout button_4 = _v.findViewById(R.id.button_4);
		final LinearLayout button_5 = _v.findViewById(R.id.button_5);
		final LinearLayout linear_tab_1 = _v.findViewById(R.id.linear_tab_1);
		final LinearLayout linear_tab_2 = _v.findViewById(R.id.linear_tab_2);
		final LinearLayout linear_tab_3 = _v.findViewById(R.id.linear_tab_3);
		final ImageView tab_image_1 = _v.findViewById(R.id.tab_image_1);
		final ImageView tab_image_2 = _v.findViewById(R.id.tab_image_2);
		final ImageView tab_image_3 = _v.findViewById(R.id.tab_image_3);
		final ImageView button_image_1 = _v.findViewById(R.id.button_image_1);
		final ImageView button_image_2 = _v.findViewById(R.id.button_image_2);
		final ImageView button_image_3 = _v.findViewById(R.id.button_image_3);
		final ImageView button_image_4 = _v.findViewById(R.id.button_image_4);
		final ImageView button_image_5 = _v.findViewById(R.id.button_image_5);
		final AdView ads_banner = _v.findViewById(R.id.adview1);
		com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
		// Each opening of the sheet requests a new banner ad for its own ad view.
		ads_banner.loadAd(adRequest2);
		
		//FontStyle
		button_text_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		button_text_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		button_text_3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		button_text_4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		button_text_5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		text_1.setText(AppName);
		text_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hind_siliguri_light_regular.ttf"), Typeface.BOLD);
		text_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		// The message is the opening text, then AppName in single quotes, then the closing text;
		// AppName comes from _AppIDs.
		text_2.setText("আপনার রেটিং আমাদের জন্য গুরুত্বপূর্ণ এবং উৎসাহব্যঞ্জক। ".concat("'".concat(AppName.concat("'".concat(" অ্যাপটি ভালো লাগলে পাঁচ তারকা রেটিং দিন এবং আপনার মতামত জানান। অ্যাপটি শেয়ার করে অন্যদেরকেও হাদিস শরীফ পড়ার ও জানার সুযোগ দিন।")))));
		site_1 = "https://site-one.example";
		site_2 = "https://site-two.example";
		site_3 = "https://site-three.example";
		// The sheet background is a flat colorPrimary with square corners, since the radius is 0.
		_radius(bg, colorPrimary, 0);
		// All tabs and buttons share one look: colorPrimaryDark fill, colorPrimary ripple, 15 px
		// corners and no border.
		_rippleRoundStroke(linear_tab_1, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(linear_tab_2, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(linear_tab_3, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(button_1, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(button_2, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(button_3, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(button_4, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(button_5, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		text_1.setTextColor(Color.parseColor(ColorText));
		text_2.setTextColor(Color.parseColor(ColorText));
		textview_copyright.setTextColor(Color.parseColor(ColorText));
		tab_text_3.setTextColor(Color.parseColor(ColorText));
		tab_text_2.setTextColor(Color.parseColor(ColorText));
		tab_text_1.setTextColor(Color.parseColor(ColorText));
		button_text_1.setTextColor(Color.parseColor(ColorText));
		button_text_2.setTextColor(Color.parseColor(ColorText));
		button_text_3.setTextColor(Color.parseColor(ColorText));
		button_text_4.setTextColor(Color.parseColor(ColorText));
		button_text_5.setTextColor(Color.parseColor(ColorText));
		tab_image_1.setImageResource(R.drawable.ic_launch_grey);
		tab_image_2.setImageResource(R.drawable.ic_launch_grey);
		tab_image_3.setImageResource(R.drawable.ic_launch_grey);
		button_image_1.setImageResource(R.drawable.ic_grade_grey);
		button_image_2.setImageResource(R.drawable.ic_share_grey);
		button_image_3.setImageResource(R.drawable.ic_comment_grey);
		button_image_4.setImageResource(R.drawable.ic_launch_grey);
		button_image_5.setImageResource(R.drawable.ic_close_grey);
		
		// Rate and feedback dismiss the sheet before leaving, while share and more-apps keep it
		// open, so it is still shown when the user returns.
		button_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_BSD1.dismiss();
				_Rate_Apps();
			}
		});
		
		button_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Share();
			}
		});
		
		button_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_BSD1.dismiss();
				_Feedback();
			}
		});
		
		button_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_More_Apps();
			}
		});
		
		button_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// finishAffinity closes the activity, and the sheet goes with it, so no dismiss
				// call is made first.
				_BackPress();
			}
		});
		
		// Only the first tab dismisses the sheet before opening its link; the second and third
		// leave it open.
		linear_tab_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_BSD1.dismiss();
				_Visit(web, site_1);
			}
		});
		
		linear_tab_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Visit(web, site_2);
			}
		});
		
		linear_tab_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Visit(web, site_3);
			}
		});
		
		// Cancelable lets the back key or a tap outside close the sheet.
		_BSD1.setCancelable(true);
		_BSD1.show();
	}
	
	
	/**
	 * Builds the links sheet with six entries: the first three open site_1 to site_3, the last
	 * three open developer store pages from site_4 to site_6.
	 */
	public void _Bottom_Sheet_Visit() {
		final com.google.android.material.bottomsheet.BottomSheetDialog _BSD2 = new com.google.android.material.bottomsheet.BottomSheetDialog(MainPageActivity.this);
		
		View _v = getLayoutInflater().inflate(R.layout.visit_sheet, null);
		_BSD2.setContentView(_v);
		_BSD2.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		final TextView text_1 = _v.findViewById(R.id.text_1);
		final TextView text_2 = _v.findViewById(R.id.text_2);
		final TextView text_3 = _v.findViewById(R.id.text_3);
		final TextView text_4 = _v.findViewById(R.id.text_4);
		final TextView text_5 = _v.findViewById(R.id.text_5);
		final TextView text_6 = _v.findViewById(R.id.text_6);
		final TextView text_7 = _v.findViewById(R.id.text_7);
		final TextView text_8 = _v.findViewById(R.id.text_8);
		final TextView tab_text_1 = _v.findViewById(R.id.tab_text_1);
		final TextView tab_text_2 = _v.findViewById(R.id.tab_text_2);
		final TextView tab_text_3 = _v.findViewById(R.id.tab_text_3);
		final TextView tab_text_4 = _v.findViewById(R.id.tab_text_4);
		final TextView tab_text_5 = _v.findViewById(R.id.tab_text_5);
		final TextView tab_text_6 = _v.findViewById(R.id.tab_text_6);
		final LinearLayout bg = _v.findViewById(R.id.bg);
		final LinearLayout linear_bar = _v.findViewById(R.id.linear_bar);
		final LinearLayout linear_tab_1 = _v.findViewById(R.id.linear_tab_1);
		final LinearLayout linear_tab_2 = _v.findViewById(R.id.linear_tab_2);
		final LinearLayout linear_tab_3 = _v.findViewById(R.id.linear_tab_3);
		final LinearLayout linear_tab_4 = _v.findViewById(R.id.linear_tab_4);
		final LinearLayout linear_tab_5 = _v.findViewById(R.id.linear_tab_5);
		final LinearLayout linear_tab_6 = _v.findViewById(R.id.linear_tab_6);
		final ImageView image_close = _v.findViewById(R.id.image_close);
		final ImageView tab_image_1 = _v.findViewById(R.id.tab_image_1);
		final ImageView tab_image_2 = _v.findViewById(R.id.tab_image_2);
		final ImageView tab_image_3 = _v.findViewById(R.id.tab_image_3);
		final ImageView tab_image_4 = _v.findViewById(R.id.tab_image_4);
		final ImageView tab_image_5 = _v.findViewById(R.id.tab_image_5);
		final ImageView tab_image_6 = _v.findViewById(R.id.tab_image_6);
		// The site fields are reassigned here as well as in _BottomSheet(), so whichever sheet
		// opens first still has its links set.
		site_1 = "https://site-one.example";
		site_2 = "https://site-two.example";
		site_3 = "https://site-three.example";
		final AdView ads_banner = _v.findViewById(R.id.adview1);
		com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
		ads_banner.loadAd(adRequest2);
		
		// site_4 to site_6 are set only here, so they stay empty until this sheet has been opened
		// once.
		site_4 = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID_1";
		site_5 = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID_2";
		site_6 = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID_3";
		text_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hind_siliguri_light_regular.ttf"), Typeface.BOLD);
		text_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		text_6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hind_siliguri_light_regular.ttf"), Typeface.NORMAL);
		text_7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hind_siliguri_light_regular.ttf"), Typeface.NORMAL);
		text_5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_radius(bg, colorPrimary, 0);
		text_1.setTextColor(Color.parseColor(ColorText));
		text_2.setTextColor(Color.parseColor(ColorText));
		text_3.setTextColor(Color.parseColor(ColorText));
		text_4.setTextColor(Color.parseColor(ColorText));
		text_5.setTextColor(Color.parseColor(ColorText));
		text_6.setTextColor(Color.parseColor(ColorText));
		text_7.setTextColor(Color.parseColor(ColorText));
		text_8.setTextColor(Color.parseColor(ColorText));
		tab_text_6.setTextColor(Color.parseColor(ColorText));
		tab_text_5.setTextColor(Color.parseColor(ColorText));
		tab_text_4.setTextColor(Color.parseColor(ColorText));
		tab_text_3.setTextColor(Color.parseColor(ColorText));
		tab_text_2.setTextColor(Color.parseColor(ColorText));
		tab_text_1.setTextColor(Color.parseColor(ColorText));
		image_close.setImageResource(R.drawable.ic_close_grey);
		tab_image_1.setImageResource(R.drawable.ic_launch_grey);
		tab_image_2.setImageResource(R.drawable.ic_launch_grey);
		tab_image_3.setImageResource(R.drawable.ic_launch_grey);
		tab_image_4.setImageResource(R.drawable.ic_video_collection_grey);
		tab_image_5.setImageResource(R.drawable.ic_video_collection_grey);
		tab_image_6.setImageResource(R.drawable.ic_video_collection_grey);
		_rippleRoundStroke(linear_tab_1, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(linear_tab_2, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(linear_tab_3, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(linear_tab_4, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(linear_tab_5, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(linear_tab_6, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		_rippleRoundStroke(image_close, colorPrimaryDark, colorPrimary, 15, 0, "#EEEEEE");
		// The bar gets a flat teal fill with only the top-left and bottom-right corners rounded
		// and no border.
		_RadiusGradient4(linear_bar, "#009688", "#009688", 15, 0, 15, 0, 0, "#009688");
		linear_tab_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_BSD2.dismiss();
				_Visit(web, site_1);
			}
		});
		
		linear_tab_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Visit(web, site_2);
			}
		});
		
		linear_tab_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Visit(web, site_3);
			}
		});
		
		linear_tab_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// As in the other sheet, only the first entry of each group of three dismisses
				// before launching.
				_BSD2.dismiss();
				_Visit(web, site_4);
			}
		});
		
		linear_tab_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Visit(web, site_5);
			}
		});
		
		linear_tab_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Visit(web, site_6);
			}
		});
		
		image_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_BSD2.dismiss();
			}
		});
		
		_BSD2.setCancelable(true);
		_BSD2.show();
	}
	
	
	public void _AppIDs() {
		// The three mail fields and three store fields are fixed strings; only the first of each
		// pair feeds the DevEmail and DevID fields below.
		Email_ID_Garmera_Khaled = "contact.one@mail.example";
		Email_ID_Garmera_Studio = "contact.two@mail.example";
		Email_ID_Garmera_Library = "contact.three@mail.example";
		DevID_Garmera_Khaled = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID_1";
		DevID_Garmera_Studio = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID_2";
		DevID_Garmera_Library = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID_3";
		// The package name and app label come from the runtime context, so they follow whatever
		// the build installs.
		PACKAGE_NAME = getApplicationContext().getPackageName();
		AppName = getApplicationInfo().loadLabel(getPackageManager()).toString();
		title = AppName;
		subtitle = "হুমায়ূন আজাদ প্রেমিকদের ভালোবাসার প্লাটফর্ম";
		// The store URL is built from the package name, so a package a.b gives
		// ".../details?id=a.b".
		AppID = "https://play.google.com/store/apps/details?id=".concat(PACKAGE_NAME);
		DevEmail = Email_ID_Garmera_Khaled;
		DevID = DevID_Garmera_Khaled;
	}
	
	
	public void _ColorsOnly() {
		// These three feed both sheets: colorPrimary for backgrounds and ripples, colorPrimaryDark
		// for tab fills, and ColorText for every sheet label.
		colorPrimary = "#FFFFFF";
		colorPrimaryDark = "#E0E0E0";
		ColorText = "#000000";
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast through the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen, and read 0 until the view has
		// been laid out.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive: with min 3 and max 5, nextInt(3) gives 0 to 2, shifted to 3 to
		// 5. If max is less than min the bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list must be in a choice mode; with no choice mode getCheckedItemPositions returns
		// null.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The sparse array can hold false entries for items that were unchecked, so only true
			// values are kept, and positions are returned as doubles.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the current density; 10 dp at density 2.0 gives 20 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels from the current display metrics of this activity's resources.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
