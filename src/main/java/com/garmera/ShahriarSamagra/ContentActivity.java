/*
 * Shows one text item taken from the launching intent, a title in the "name" extra and a body in
 * the "content" extra, in an asset font, with a collapsible panel of two seek bars and a switch
 * for text size, body line spacing and a light or dark theme. Each seek bar position from 1 to 10
 * is committed as a string to the "f" preferences and mapped to a size or spacing. onStart reads
 * those keys back, and the theme from the "data" preferences, so the choices return on every
 * start. A banner ad is loaded once. An interstitial is loaded, shown from several places whenever
 * one is held, then dropped and reloaded after it is dismissed.
 */
package com.garmera.ShahriarSamagra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.util.Linkify;
import android.util.LruCache;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ContentActivity extends AppCompatActivity {
	
	private HashMap<String, Object> map_var = new HashMap<>();
	private String aa = "";
	private String bb = "";
	private String cc = "";
	private String code = "";
	/**
	 * Open state of the formatting panel: 0 while hidden, 1 while shown. The format button's
	 * handler is the only code that toggles it.
	 */
	private double num = 0;
	
	private ArrayList<HashMap<String, Object>> map_list = new ArrayList<>();
	
	private LinearLayout linear1;
	private LinearLayout linear_actionbar;
	private ScrollView vscroll1;
	private AdView adview1;
	private LinearLayout linear5;
	private LinearLayout linear_formatting;
	private ImageView imageview_back;
	private TextView textview1;
	private ImageView imageview_format;
	private LinearLayout linear11;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private LinearLayout linear12;
	private TextView textview3;
	private ImageView imageview2;
	private SeekBar seekbar1;
	private ImageView imageview3;
	private SeekBar seekbar2;
	private Switch switch1;
	private LinearLayout linear13;
	private TextView textview4;
	private LinearLayout linear7;
	private TextView textview2;
	/**
	 * The currently loaded interstitial, or null while none has loaded or after one was dismissed.
	 * Every show site checks it for null first.
	 */
	private InterstitialAd interstitial;
	
	private AlertDialog.Builder dialog_copy;
	/**
	 * Preferences "f": "font" and "Spacing" hold the seek bar positions as the strings "1" to
	 * "10", and "font_default" records that first-run defaults were applied.
	 */
	private SharedPreferences f;
	/**
	 * Preferences "data": "theme" holds "dark" or "white". onStart treats any other value, or a
	 * missing one, as white.
	 */
	private SharedPreferences data;
	
	/**
	 * Created in initialize, and it must exist before initializeLogic issues the first load. It
	 * stores each successfully loaded ad in interstitial.
	 */
	private InterstitialAdLoadCallback _interstitial_interstitial_ad_load_callback;
	private FullScreenContentCallback _interstitial_full_screen_content_callback;
	/**
	 * Kept in a field so onDestroy can unregister the same instance that initializeLogic
	 * registered.
	 */
	private ClipboardManager.OnPrimaryClipChangedListener _clipboard_listener;
	/**
	 * Set in onCreate after initialize and before initializeLogic, which is the first code to read
	 * it.
	 */
	private String _ad_unit_id;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.content);
		// Must follow setContentView, since every findViewById here looks in that layout.
		initialize(_savedInstanceState);
		MobileAds.initialize(this);
		_ad_unit_id = "ca-app-pub-0000000000000000/0000000000";
		// Runs last because it uses the views, callbacks and ad unit id set up above.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		linear1 = findViewById(R.id.linear1);
		linear_actionbar = findViewById(R.id.linear_actionbar);
		vscroll1 = findViewById(R.id.vscroll1);
		adview1 = findViewById(R.id.adview1);
		linear5 = findViewById(R.id.linear5);
		linear_formatting = findViewById(R.id.linear_formatting);
		imageview_back = findViewById(R.id.imageview_back);
		textview1 = findViewById(R.id.textview1);
		imageview_format = findViewById(R.id.imageview_format);
		linear11 = findViewById(R.id.linear11);
		linear9 = findViewById(R.id.linear9);
		linear10 = findViewById(R.id.linear10);
		linear12 = findViewById(R.id.linear12);
		textview3 = findViewById(R.id.textview3);
		imageview2 = findViewById(R.id.imageview2);
		seekbar1 = findViewById(R.id.seekbar1);
		imageview3 = findViewById(R.id.imageview3);
		seekbar2 = findViewById(R.id.seekbar2);
		switch1 = findViewById(R.id.switch1);
		linear13 = findViewById(R.id.linear13);
		textview4 = findViewById(R.id.textview4);
		linear7 = findViewById(R.id.linear7);
		textview2 = findViewById(R.id.textview2);
		dialog_copy = new AlertDialog.Builder(this);
		f = getSharedPreferences("f", Activity.MODE_PRIVATE);
		data = getSharedPreferences("data", Activity.MODE_PRIVATE);
		
		// Shows the held interstitial, if any, then finishes. The dismiss callback is attached
		// before show, so closing the ad triggers a reload.
		imageview_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (interstitial != null) {
					interstitial.setFullScreenContentCallback(_interstitial_full_screen_content_callback);
				}if (interstitial != null) {
					interstitial.show(ContentActivity.this);
				}
				finish();
			}
		});
		
		imageview_format.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// First tap: num goes 0 to 1 and the panel opens. Second tap: num reaches 2, falls
				// to the else branch, resets to 0, and the panel hides.
				num++;
				if (num == 1) {
					num = 1;
					linear_formatting.setVisibility(View.VISIBLE);
					_TransitionManager(linear_formatting, 300);
				}
				else {
					num = 0;
					_TransitionManager(linear_formatting, 300);
					linear_formatting.setVisibility(View.GONE);
				}
			}
		});
		
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progressValue, boolean _fromUser) {
				if (_progressValue == 1) {
					f.edit().putString("font", "1").commit();
					textview1.setTextSize(12);
					textview2.setTextSize(12);
				}
				if (_progressValue == 2) {
					f.edit().putString("font", "2").commit();
					textview1.setTextSize(14);
					textview2.setTextSize(14);
				}
				if (_progressValue == 3) {
					f.edit().putString("font", "3").commit();
					textview1.setTextSize(16);
					textview2.setTextSize(16);
				}
				if (_progressValue == 4) {
					f.edit().putString("font", "4").commit();
					textview1.setTextSize(18);
					textview2.setTextSize(18);
				}
				if (_progressValue == 5) {
					f.edit().putString("font", "5").commit();
					textview1.setTextSize(20);
					textview2.setTextSize(20);
				}
				if (_progressValue == 6) {
					f.edit().putString("font", "6").commit();
					textview1.setTextSize(22);
					textview2.setTextSize(22);
				}
				if (_progressValue == 7) {
					f.edit().putString("font", "7").commit();
					textview1.setTextSize(24);
					textview2.setTextSize(24);
				}
				if (_progressValue == 8) {
					f.edit().putString("font", "8").commit();
					textview1.setTextSize(26);
					textview2.setTextSize(26);
				}
				if (_progressValue == 9) {
					f.edit().putString("font", "9").commit();
					textview1.setTextSize(28);
					textview2.setTextSize(28);
				}
				if (_progressValue == 10) {
					f.edit().putString("font", "10").commit();
					textview1.setTextSize(30);
					textview2.setTextSize(30);
				}
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				
			}
		});
		
		seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progressValue, boolean _fromUser) {
				if (_progressValue == 1) {
					f.edit().putString("Spacing", "1").commit();
					textview2.setLineSpacing(0, 0.75f);
				}
				if (_progressValue == 2) {
					f.edit().putString("Spacing", "2").commit();
					textview2.setLineSpacing(0, 1);
				}
				if (_progressValue == 3) {
					f.edit().putString("Spacing", "3").commit();
					textview2.setLineSpacing(0, 1.25f);
				}
				if (_progressValue == 4) {
					f.edit().putString("Spacing", "4").commit();
					textview2.setLineSpacing(0, 1.5f);
				}
				if (_progressValue == 5) {
					f.edit().putString("Spacing", "5").commit();
					textview2.setLineSpacing(0, 1.75f);
				}
				if (_progressValue == 6) {
					f.edit().putString("Spacing", "6").commit();
					textview2.setLineSpacing(0, 2);
				}
				if (_progressValue == 7) {
					f.edit().putString("Spacing", "7").commit();
					textview2.setLineSpacing(0, 2.25f);
				}
				if (_progressValue == 8) {
					f.edit().putString("Spacing", "8").commit();
					textview2.setLineSpacing(0, 2.5f);
				}
				if (_progressValue == 9) {
					f.edit().putString("Spacing", "9").commit();
					textview2.setLineSpacing(0, 2.75f);
				}
				if (_progressValue == 10) {
					f.edit().putString("Spacing", "10").commit();
					textview2.setLineSpacing(0, 3);
				}
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				
			}
		});
		
		switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _button, boolean _isChecked) {
				if (_isChecked) {
					data.edit().putString("theme", "dark").commit();
					switch1.setChecked(true);
					_theme_dark();
				}
				else {
					data.edit().putString("theme", "white").commit();
					switch1.setChecked(false);
					_theme_white();
				}
			}
		});
		
		textview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				seekbar1.setProgress(2);
				seekbar2.setProgress(2);
				SketchwareUtil.showMessage(getApplicationContext(), "reset to default");
			}
		});
		
		_interstitial_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd _interstitialAd) {
				interstitial = _interstitialAd;
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError _loadAdError) {
			}
		};
		_interstitial_full_screen_content_callback = new FullScreenContentCallback() {
			// Attached to each ad just before show. After dismissal it requests a fresh ad with
			// the same unit id and load callback.
			@Override
			public void onAdDismissedFullScreenContent() {
				// A shown ad can't be shown again, so the field stays empty until the next one loads.
				interstitial = null;
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(ContentActivity.this, _ad_unit_id, adRequest, _interstitial_interstitial_ad_load_callback);
			}
			
			@Override
			public void onAdFailedToShowFullScreenContent(AdError _adError) {
			}
			
			@Override
			public void onAdShowedFullScreenContent() {
			}
		};
	}
	
	private void initializeLogic() {
		// The banner and the first interstitial are requested here, after both callbacks exist.
		AdRequest request = new AdRequest.Builder().build();
		adview1.loadAd(request);
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(ContentActivity.this, _ad_unit_id, adRequest, _interstitial_interstitial_ad_load_callback);
		((ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE)).addPrimaryClipChangedListener(_clipboard_listener = new ClipboardManager.OnPrimaryClipChangedListener() {
			@Override
			public void onPrimaryClipChanged() {
				if (interstitial != null) {
					interstitial.setFullScreenContentCallback(_interstitial_full_screen_content_callback);
				}if (interstitial != null) {
					interstitial.show(ContentActivity.this);
				}}});
		// The panel starts hidden with num at 0, which is the state the format toggle's first tap
		// expects.
		num = 0;
		linear_formatting.setVisibility(View.GONE);
		_click(imageview_back);
		_click(imageview_format);
		// A missing extra makes getStringExtra return null, and the view shows no text.
		textview1.setText(getIntent().getStringExtra("name"));
		textview2.setText(getIntent().getStringExtra("content"));
		// Both views use the same asset font, bold for the title and normal for the body.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		// Linkify scans the text already set, so it must come after the setText calls above.
		_Detect_Link(textview1);
		_Detect_Link(textview2);
		_SelectableText(textview1);
		_SelectableText(textview2);
		// The range 0 to 10 covers the ten positions that the listeners and onStart map. Position
		// 0 has no mapping.
		seekbar1.setMax(10);
		seekbar2.setMax(10);
		// On first run both bars move from 0 to 2. Their listeners commit "font" and "Spacing" as
		// "2", which onStart then reads back. The flag keeps this from repeating.
		if (!f.getString("font_default", "").equals("true")) {
			seekbar1.setProgress(2);
			seekbar2.setProgress(2);
			f.edit().putString("font_default", "true").commit();
		}
	}
	
	@Override
	public void onBackPressed() {
		// Same ad-then-finish sequence as the toolbar back arrow.
		if (interstitial != null) {
			interstitial.setFullScreenContentCallback(_interstitial_full_screen_content_callback);
		}
		if (interstitial != null) {
			interstitial.show(ContentActivity.this);
		}
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Shows a held interstitial each time the activity starts, then restores the stored size,
		// spacing and theme.
		if (interstitial != null) {
			interstitial.setFullScreenContentCallback(_interstitial_full_screen_content_callback);
		}
		if (interstitial != null) {
			interstitial.show(ContentActivity.this);
		}
		// Each stored "font" value n from "1" to "10" restores the bar position and the size 10 +
		// 2n sp. A missing key matches no branch and leaves the current size.
		if (f.getString("font", "").equals("1")) {
			seekbar1.setProgress(1);
			textview1.setTextSize(12);
			textview2.setTextSize(12);
		}
		if (f.getString("font", "").equals("2")) {
			seekbar1.setProgress(2);
			textview1.setTextSize(14);
			textview2.setTextSize(14);
		}
		if (f.getString("font", "").equals("3")) {
			seekbar1.setProgress(3);
			textview1.setTextSize(16);
			textview2.setTextSize(16);
		}
		if (f.getString("font", "").equals("4")) {
			seekbar1.setProgress(4);
			textview1.setTextSize(18);
			textview2.setTextSize(18);
		}
		if (f.getString("font", "").equals("5")) {
			seekbar1.setProgress(5);
			textview1.setTextSize(20);
			textview2.setTextSize(20);
		}
		if (f.getString("font", "").equals("6")) {
			seekbar1.setProgress(6);
			textview1.setTextSize(22);
			textview2.setTextSize(22);
		}
		if (f.getString("font", "").equals("7")) {
			seekbar1.setProgress(7);
			textview1.setTextSize(24);
			textview2.setTextSize(24);
		}
		if (f.getString("font", "").equals("8")) {
			seekbar1.setProgress(8);
			textview1.setTextSize(26);
			textview2.setTextSize(26);
		}
		if (f.getString("font", "").equals("9")) {
			seekbar1.setProgress(9);
			textview1.setTextSize(28);
			textview2.setTextSize(28);
		}
		if (f.getString("font", "").equals("10")) {
			seekbar1.setProgress(10);
			textview1.setTextSize(30);
			textview2.setTextSize(30);
		}
		// The same restore for "Spacing", using the multiplier 0.5 + 0.25n on the body only.
		if (f.getString("Spacing", "").equals("1")) {
			seekbar2.setProgress(1);
			textview2.setLineSpacing(0, 0.75f);
		}
		if (f.getString("Spacing", "").equals("2")) {
			seekbar2.setProgress(2);
			textview2.setLineSpacing(0, 1);
		}
		if (f.getString("Spacing", "").equals("3")) {
			seekbar2.setProgress(3);
			textview2.setLineSpacing(0, 1.25f);
		}
		if (f.getString("Spacing", "").equals("4")) {
			seekbar2.setProgress(4);
			textview2.setLineSpacing(0, 1.5f);
		}
		if (f.getString("Spacing", "").equals("5")) {
			seekbar2.setProgress(5);
			textview2.setLineSpacing(0, 1.75f);
		}
		if (f.getString("Spacing", "").equals("6")) {
			seekbar2.setProgress(6);
			textview2.setLineSpacing(0, 2);
		}
		if (f.getString("Spacing", "").equals("7")) {
			seekbar2.setProgress(7);
			textview2.setLineSpacing(0, 2.25f);
		}
		if (f.getString("Spacing", "").equals("8")) {
			seekbar2.setProgress(8);
			textview2.setLineSpacing(0, 2.5f);
		}
		if (f.getString("Spacing", "").equals("9")) {
			seekbar2.setProgress(9);
			textview2.setLineSpacing(0, 2.75f);
		}
		if (f.getString("Spacing", "").equals("10")) {
			seekbar2.setProgress(10);
			textview2.setLineSpacing(0, 3);
		}
		// If setChecked changes the switch state, its listener also commits the same theme and
		// applies it before the explicit call below.
		if (data.getString("theme", "").equals("dark")) {
			switch1.setChecked(true);
			_theme_dark();
		}
		else {
			switch1.setChecked(false);
			_theme_white();
		}
	}
	
	@Override
	public void onDestroy() {
		// The banner view and the clipboard listener are released along with the activity.
		// onPause and onResume forward the banner the same way.
		super.onDestroy();
		((ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE)).removePrimaryClipChangedListener(_clipboard_listener);
		if (adview1 != null) {
			adview1.destroy();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (adview1 != null) {
			adview1.pause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adview1 != null) {
			adview1.resume();
		}
	}
	
	/**
	 * Makes the view clickable and gives it a ripple, or a pressed-state list before Lollipop, in
	 * the dark grey passed to CircleDrawables.
	 */
	public void _click(final View _view) {
		_view.setClickable(true);
		_view.setBackground(CircleDrawables.getSelectableDrawableFor(Color.parseColor("#FF212121")));
	}
	
	
	
	/**
	 * Builds a rounded GradientDrawable background with a fill colour and elevation, adding a
	 * stroke only when _stroke is non-zero, truncated to whole pixels. A leading '#' is optional
	 * in both colour strings because it is stripped and added back, so "FF424242" and "#FF424242"
	 * parse the same.
	 */
	public void _Card_View(final View _view, final double _radius, final String _color, final double _elevation, final double _stroke, final String _stroke_color) {
		if (_stroke == 0) {
			android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
			GG.setCornerRadius((float)_radius);
			GG.setColor(Color.parseColor("#" + _color.replace("#", "")));
			_view.setBackground(GG);
			_view.setElevation((float)_elevation);
		}
		else {
			android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
			GG.setStroke((int) _stroke,Color.parseColor("#" + _stroke_color.replace("#", "")));
			GG.setCornerRadius((float)_radius);
			GG.setColor(Color.parseColor("#" + _color.replace("#", "")));
			_view.setBackground(GG);
			_view.setElevation((float)_elevation);
		}
	}
	
	
	/**
	 * Turns recognised links in the view's current text into clickable blue spans. Text set after
	 * this call is not scanned.
	 */
	public void _Detect_Link(final TextView _link) {
		_link.setClickable(true);
		Linkify.addLinks(_link, Linkify.ALL);
		_link.setLinkTextColor(Color.parseColor("#FF2196F3"));
		_link.setLinksClickable(true);
	}
	
	
	/**
	 * Wraps the title and message in a TypefaceSpan for the named asset font and sets them on the
	 * builder. An empty string leaves that part of the builder untouched.
	 */
	public void _setDialogFont(final AlertDialog.Builder _builder, final String _title, final String _message, final String _font) {
		if (!_title.equals("")) {
			SpannableString titleSpannable = new SpannableString(_title); titleSpannable.setSpan(new TypefaceSpan(this, _font), 0, titleSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); _builder.setTitle(titleSpannable);
		}
		if (!_message.equals("")) {
			SpannableString messageSpannable = new SpannableString(_message); messageSpannable.setSpan(new TypefaceSpan(this, _font), 0, messageSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); _builder.setMessage(messageSpannable);
		}
	}
	
	/**
	 * Applies an asset typeface during both measuring and drawing, so line breaks and glyph widths
	 * match what is painted.
	 */
	public class TypefaceSpan extends MetricAffectingSpan {
		/** An <code>LruCache</code> for previously loaded typefaces. */
		private LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);
		
		private Typeface mTypeface;
		
		/**
		* Load the {@link Typeface} and apply to a {@link Spannable}.
		*/
		public TypefaceSpan(Context context, String typefaceName) {
			// The name is resolved under fonts/ in assets, e.g. "name.ttf" loads fonts/name.ttf. A
			// cache hit skips the asset load.
			mTypeface = sTypefaceCache.get(typefaceName);
			
			if (mTypeface == null) {
				mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
				String.format("fonts/%s", typefaceName));
				
				// Cache the loaded Typeface
				sTypefaceCache.put(typefaceName, mTypeface);
			}
		}
		
		@Override
		public void updateMeasureState(TextPaint p) {
			p.setTypeface(mTypeface);
			
			// Adds subpixel positioning to the flags already set instead of replacing them.
			p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
		
		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setTypeface(mTypeface);
			
			tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
	}
	
	
	public void _SelectableText(final TextView _text) {
		_text.setTextIsSelectable(true);
	}
	
	
	/**
	 * Starts an AutoTransition lasting _duration milliseconds, with fractions truncated, on the
	 * view, so the next layout change inside it is animated. The view must be a LinearLayout or
	 * the cast throws ClassCastException.
	 */
	public void _TransitionManager(final View _view, final double _duration) {
		android.transition.AutoTransition autoTransition = new android.transition.AutoTransition();
		autoTransition.setDuration((long)_duration);
		android.transition.TransitionManager.beginDelayedTransition((LinearLayout)_view, autoTransition);
	}
	
	
	/**
	 * Light theme: white system bars with dark status icons, a white page, a white action bar with
	 * elevation 10 and no stroke, black text and grey icons.
	 */
	public void _theme_white() {
		Window w = getWindow();
		// setStatusBarColor takes effect only when the window draws system bar backgrounds and
		// translucent status is off, so these flags are set first.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// The light status bar flag draws dark status icons so they stay visible on the white bar.
		w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
		getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
		_CardStyle(linear1, 0, 0, "#FFFFFF", false);
		_Card_View(linear_actionbar, 0, "#FFFFFFFF", 10, 0, "#E0E0E0");
		textview1.setTextColor(0xFF000000);
		textview2.setTextColor(0xFF000000);
		textview3.setTextColor(0xFF000000);
		textview4.setTextColor(0xFF000000);
		imageview_back.setImageResource(R.drawable.ic_arrow_back_grey);
		imageview_format.setImageResource(R.drawable.ic_text_format_grey);
		imageview2.setImageResource(R.drawable.ic_text_format_grey);
		imageview3.setImageResource(R.drawable.ic_format_line_spacing_grey);
	}
	
	
	/**
	 * Dark theme: clears the light status bar flag so icons draw light on the dark grey bars. It
	 * leaves the window flags set by the light theme as they are.
	 */
	public void _theme_dark() {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		getWindow().setStatusBarColor(Color.parseColor("#424242"));
		getWindow().setNavigationBarColor(Color.parseColor("#424242"));
		_CardStyle(linear1, 0, 0, "#000000", false);
		_Card_View(linear_actionbar, 0, "#FF424242", 10, 0, "#E0E0E0");
		textview1.setTextColor(0xFFFFFFFF);
		textview2.setTextColor(0xFFFFFFFF);
		textview3.setTextColor(0xFFFFFFFF);
		textview4.setTextColor(0xFFFFFFFF);
		imageview_back.setImageResource(R.drawable.ic_arrow_back_white);
		imageview_format.setImageResource(R.drawable.ic_format_color_text_white);
		imageview2.setImageResource(R.drawable.ic_format_color_text_white);
		imageview3.setImageResource(R.drawable.ic_format_line_spacing_white);
	}
	
	
	/**
	 * Gives the view a solid rounded background. Unlike _Card_View, the colour string must already
	 * carry its '#'. When _ripple is true, it also adds a touch listener that shrinks the view
	 * while pressed.
	 */
	public void _CardStyle(final View _view, final double _elevation, final double _radius, final String _color1, final boolean _ripple) {
		android.graphics.drawable.GradientDrawable _SHAPE = new android.graphics.drawable.GradientDrawable();
		_SHAPE.setColor(Color.parseColor(_color1));
		_SHAPE.setCornerRadius((int)_radius);
		_view.setBackground(_SHAPE);
		// View elevation exists only from Lollipop on, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 
		{
			_view.setElevation((int)_elevation);
		}
		if(_ripple == true){
			// Shrinks the view slightly while pressed and restores it on release
			_view.setOnTouchListener(new View.OnTouchListener() {
				  @Override
				  public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					  case MotionEvent.ACTION_DOWN:
					            {
						// Only an end value is given, so each animator runs from the current scale
						// to 0.9 over 100 ms. ACTION_UP below animates back to 1.
						android.animation.ObjectAnimator _sX = new android.animation.ObjectAnimator();
						_sX.setTarget(_view);
						_sX.setPropertyName("scaleX");
						_sX.setFloatValues(0.9f);
						_sX.setDuration(100);
						_sX.start();
						android.animation.ObjectAnimator _sY = new android.animation.ObjectAnimator();
						_sY.setTarget(_view);
						_sY.setPropertyName("scaleY");
						_sY.setFloatValues(0.9f);
						_sY.setDuration(100);
						_sY.start();
					}
					      break;
					  case MotionEvent.ACTION_UP:
					            {
						android.animation.ObjectAnimator _sX = new android.animation.ObjectAnimator();
						_sX.setTarget(_view);
						_sX.setPropertyName("scaleX");
						_sX.setFloatValues(1f);
						_sX.setDuration(100);
						_sX.start();
						android.animation.ObjectAnimator _sY = new android.animation.ObjectAnimator();
						_sY.setTarget(_view);
						_sY.setPropertyName("scaleY");
						_sY.setFloatValues(1f);
						_sY.setDuration(100);
						_sY.start();
						
					}
					      break;
					      default:
					      break;
				}
				return false;
			  }
			});
		}
	}
	
	
	/**
	 * Builds press-feedback backgrounds: a plain state list before Lollipop, a RippleDrawable from
	 * Lollipop on.
	 */
	public static class CircleDrawables {
		
		public static android.graphics.drawable.Drawable getSelectableDrawableFor(final int color) {
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
				final android.graphics.drawable.StateListDrawable sld = new android.graphics.drawable.StateListDrawable();
				// Pressed shows white. Focused and the empty default state show a fully
				// transparent colour.
				sld.addState(new int[]{android.R.attr.state_pressed}, new android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor("#ffffff")));
				sld.addState(new int[]{android.R.attr.state_focused}, new android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor("#00ffffff")));
				sld.addState(new int[]{}, new android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor("#00ffffff")));
				return sld;
			} else {
				final android.content.res.ColorStateList cl = android.content.res.ColorStateList.valueOf(color);
				final android.graphics.drawable.Drawable mask = new android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor("#00ffffff"));
				final android.graphics.drawable.Drawable ripple = getRippleColor(color);
				// The arguments are colour, content and mask. The transparent ColorDrawable is the
				// visible content, and the rounded shape from getRippleColor bounds where the
				// ripple draws.
				return new android.graphics.drawable.RippleDrawable(cl, mask, ripple);
			}
		}
		
		private static android.graphics.drawable.Drawable getRippleColor(final int color) {
			// RoundRectShape reads only the first eight entries, an x and a y radius per corner,
			// so every corner gets a radius of 80 px.
			float[] rads = new float[180];
			java.util.Arrays.fill(rads, 80);
			android.graphics.drawable.shapes.RoundRectShape rr = new android.graphics.drawable.shapes.RoundRectShape(rads, null, null);
			android.graphics.drawable.ShapeDrawable sd = new android.graphics.drawable.ShapeDrawable(rr);
			sd.getPaint().setColor(color);
			return sd;
		}
		
		/**
		 * Chooses lighten when canLighten holds for every channel, and darken otherwise.
		 */
		private static int lightenOrDarken(final int color, final double fraction) {
			if (canLighten(color, fraction)) {
				return lighten(color, fraction);
			} else {
				return darken(color, fraction);
			}
		}
		
		/**
		 * Scales each RGB channel by 1 + fraction, capped at 255, and keeps alpha, e.g. red 100
		 * with fraction 0.2 becomes 120.
		 */
		private static int lighten(final int color, final double fraction) {
			int red = android.graphics.Color.red(color);
			int green = android.graphics.Color.green(color);
			int blue = android.graphics.Color.blue(color);
			red = lightenColor(red, fraction);
			green = lightenColor(green, fraction);
			blue = lightenColor(blue, fraction);
			final int alpha = android.graphics.Color.alpha(color);
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
		
		/**
		 * Scales each RGB channel by 1 − fraction, floored at 0, and keeps alpha, e.g. 100 with
		 * 0.2 becomes 80.
		 */
		private static int darken(final int color, final double fraction) {
			int red = android.graphics.Color.red(color);
			int green = android.graphics.Color.green(color);
			int blue = android.graphics.Color.blue(color);
			red = darkenColor(red, fraction);
			green = darkenColor(green, fraction);
			blue = darkenColor(blue, fraction);
			final int alpha = android.graphics.Color.alpha(color);
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
		
		private static boolean canLighten(final int color, final double fraction) {
			final int red = android.graphics.Color.red(color);
			final int green = android.graphics.Color.green(color);
			final int blue = android.graphics.Color.blue(color);
			return canLightenComponent(red, fraction) && canLightenComponent(green, fraction) && canLightenComponent(blue, fraction);
		}
		
		/**
		 * A channel value of 0 to 255 has zero red and green bytes, so the test reduces to c +
		 * c·fraction < 255 on its low byte, e.g. 200 with 0.3 gives 260 and fails.
		 */
		private static boolean canLightenComponent(final int colorComponent, final double fraction) {
			final int red = android.graphics.Color.red(colorComponent);
			final int green = android.graphics.Color.green(colorComponent);
			final int blue = android.graphics.Color.blue(colorComponent);
			return red + red * fraction < 255 && green + green * fraction < 255 && blue + blue * fraction < 255;
		}
		
		private static int darkenColor(final int color, final double fraction) {
			// The cast truncates toward zero, e.g. 99.9 becomes 99.
			return (int) java.lang.Math.max(color - color * fraction, 0);
		}
		
		private static int lightenColor(final int color, final double fraction) {
			return (int) java.lang.Math.min(color + color * fraction, 255);
		}
		
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The coordinates are relative to the window, not the screen.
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
		// Returns a value in [_min, _max], inclusive, e.g. 3 and 5 draw nextInt(3), giving 0 to 2,
		// then add 3. If _max is below _min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only entries whose flag is true are kept. Positions present in the sparse array but
		// unchecked are skipped, and the others are returned as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the display density, e.g. 10 dp at density 2.0 gives 20 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
