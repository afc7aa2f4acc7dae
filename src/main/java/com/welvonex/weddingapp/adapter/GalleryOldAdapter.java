/*
 * Supplies grid cells that pair the caption at each position of web with the drawable resource id
 * at the same position of imageId. getView gets the inflater from the activity on first use and
 * inflates a row only when no recycled view is passed in. A new row also gets its font and square
 * image size, and its views are kept in a ViewHolder stored as the view's tag. A recycled row gets
 * only its caption and background rebound.
 */
package com.welvonex.weddingapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Utilities.Constants;

public class GalleryOldAdapter extends BaseAdapter {
    Constants constant = new Constants();
	private final String[] web;

	private final Integer[] imageId;

	private LayoutInflater inflater;
    private Context mContext;

	Activity activity;

	public GalleryOldAdapter(Activity activity, String[] web, Integer[] imageId) {
		this.activity = activity;
		this.web = web;
		this.imageId = imageId;

	}

	@Override
	public int getCount() {
		// The count comes from imageId alone, but getView reads web at the same position, so web
		// must have at least as many entries or binding throws ArrayIndexOutOfBoundsException.
		return imageId.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// The inflater is fetched from the activity on the first getView call and reused for every
		// later row.
		if (inflater == null)
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.gallery_single_row, null);
			holder = new ViewHolder();

			WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
			int displayWidth = wm.getDefaultDisplay().getWidth();
			
			
			// The font is loaded from assets once per newly inflated row; recycled rows keep the
			// typeface they were given.
			Typeface typeface = Typeface.createFromAsset(activity
					.getAssets(), "fonts/Raleway-Regular.ttf");

			holder.image_title_txt = (TextView) convertView
					.findViewById(R.id.grid_text);
			
			holder.image_title_txt.setTypeface(typeface);

			holder.image_preview_img = (ImageView) convertView
					.findViewById(R.id.grid_image);
			
			// square cell, half the screen width
			int img_widht =  displayWidth/2;
			
			// On a 1080-pixel-wide display the image is fixed at 540 by 540; integer division
			// means 1081 also gives 540.
			LinearLayout.LayoutParams paramsImage = new LinearLayout.LayoutParams(
					img_widht,
					img_widht);
			
			holder.image_preview_img.setLayoutParams(paramsImage);


			// Storing the holder in the tag lets the else branch recover both views without
			// calling findViewById again.
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		holder.image_title_txt.setText(web[position]);
		
		// The picture is applied as the view's background, not as its image content.
		holder.image_preview_img.setBackgroundResource(imageId[position]);


		return convertView;
	}

	/**
	 * Keeps the caption and image views found for one inflated row.
	 */
	class ViewHolder {
		TextView image_title_txt;
		String image_url;
		ImageView image_preview_img;
		LinearLayout linear_header;

	}
}
