/*
 * Shows schedule entries in a RecyclerView and narrows them with a text filter. Two list fields
 * start as the same list: scheduleLists stays as given, while scheduleListFiltered is replaced
 * each time the filter publishes. Binding, the item count and row clicks all read
 * scheduleListFiltered, so positions always refer to the filtered view. Each bind hides
 * placeholder text fields, formats the start date, loads the picture through Glide and wires the
 * map button to a geo intent. It also shows the more icon only to admins, using the logged-in user
 * from SessionManager. Row taps and more-icon taps are passed to the ItineraryAdapterListner given
 * to the constructor.
 */
package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.CustomTools.ScaledImageView;
import com.welvonex.weddingapp.GetterSetter.ScheduleData;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class ItineraryAdapter extends RecyclerView.Adapter<ItineraryAdapter.MyViewHolder> implements Filterable {
    String MY_PREFS_NAME = "WelvonexInfo";
    String MY_PREFS_LOGIN = "WelvonexLogin";
    String colorActive;
    private List<ScheduleData> scheduleLists, scheduleListFiltered;
    private Context context;
    private ItineraryAdapterListner listener;

    public ItineraryAdapter(Context context, List<ScheduleData> scheduleLists, ItineraryAdapterListner listener) {
        this.scheduleLists = scheduleLists;
        // Until a filter publishes, both fields point to the same list, so changes to the caller's
        // list show up in the displayed rows too.
        this.scheduleListFiltered = scheduleLists;
        this.listener = listener;
        this.context = context;
        // The colour preference is read once, at construction, so later changes to it are not seen
        // by this adapter.
        SharedPreferences prefs=context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        colorActive=prefs.getString("colorActive","");
    }

    @Override
    public ItineraryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itinenary_row, parent, false);

        return new ItineraryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The position indexes the filtered list, matching the count that getItemCount reports.
        final ScheduleData schedule = scheduleListFiltered.get(position);
        SessionManager sessionManager=new SessionManager(context);
        try {
            // A field is hidden when its value is "N A" in any case, empty, or exactly one space;
            // two spaces would still be shown. A null value throws inside equalsIgnoreCase, is
            // caught below and also hides the field. unescapeJava turns escape sequences into real
            // characters, so a literal backslash-n becomes a line break.
            if(schedule.getSchedule_name().equalsIgnoreCase("N A"))
            {
                holder.txtscheduleDay.setVisibility(View.GONE);
            }
            else if(schedule.getSchedule_name().equalsIgnoreCase(""))
            {
                holder.txtscheduleDay.setVisibility(View.GONE);

            }
            else if(schedule.getSchedule_name().equalsIgnoreCase(" "))
            {
                holder.txtscheduleDay.setVisibility(View.GONE);
            }
            else {
                holder.txtscheduleDay.setVisibility(View.VISIBLE);
                holder.txtscheduleDay.setText(StringEscapeUtils.unescapeJava(schedule.getSchedule_name()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.txtscheduleDay.setVisibility(View.GONE);
        }

        try {

            // The venue uses the same hide rules as the schedule name, with null handled by the
            // catch.
            if(schedule.getVenue().equalsIgnoreCase("N A"))
            {
                holder.txtscheduleVenue.setVisibility(View.GONE);
            }
            else if(schedule.getVenue().equalsIgnoreCase(""))
            {
                holder.txtscheduleVenue.setVisibility(View.GONE);

            }
            else if(schedule.getVenue().equalsIgnoreCase(" "))
            {
                holder.txtscheduleVenue.setVisibility(View.GONE);
            }
            else {
                holder.txtscheduleVenue.setVisibility(View.VISIBLE);
                holder.txtscheduleVenue.setText(StringEscapeUtils.unescapeJava(schedule.getVenue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.txtscheduleVenue.setVisibility(View.GONE);
        }




        try {
            // The description uses the same hide rules, so an "N A" description leaves no empty
            // gap in the row.
            if(schedule.getSchedule_description().equalsIgnoreCase("N A"))
            {
                holder.txtscheduleIns.setVisibility(View.GONE);
            }
            else if(schedule.getSchedule_description().equalsIgnoreCase(""))
            {
                holder.txtscheduleIns.setVisibility(View.GONE);

            }
            else if(schedule.getSchedule_description().equalsIgnoreCase(" "))
            {
                holder.txtscheduleIns.setVisibility(View.GONE);
            }
            else {
                holder.txtscheduleIns.setVisibility(View.VISIBLE);
                holder.txtscheduleIns.setText(StringEscapeUtils.unescapeJava(schedule.getSchedule_description()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.txtscheduleIns.setVisibility(View.GONE);
        }




        // The start time is tried against ApiConstant.dateformat first, then dateformat1, both
        // checked with the UK locale. A match is shown as dd/MM/yyyy. If neither format matches,
        // spf stays null and the date text is cleared, as it is for a null start time.
        if (schedule.getSchedule_start_time() != null) {
            String date;
            SimpleDateFormat spf = null;
            String dateformat = ApiConstant.dateformat;
            String dateformat1 = ApiConstant.dateformat1;
            if (Utility.isValidFormat(dateformat, schedule.getSchedule_start_time(), Locale.UK)) {
                // The chosen pattern is parsed with the device's default locale, while the check
                // above used Locale.UK.
                spf = new SimpleDateFormat(ApiConstant.dateformat);
            } else if (Utility.isValidFormat(dateformat1, schedule.getSchedule_start_time(), Locale.UK)) {
                spf = new SimpleDateFormat(ApiConstant.dateformat1);
            }
            try {
                Date datee = null;

                if (schedule.getSchedule_start_time() != null && spf != null) {
                    datee = spf.parse(schedule.getSchedule_start_time());
                    date = new SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(datee);
                    holder.txtscheduleDate.setText(date);
                } else {
                    holder.txtscheduleDate.setText("");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            holder.txtscheduleDate.setText("");
        }

        // The URL is the ApiConstant.schedulepic prefix followed by the picture name. Glide is
        // allowed to use its memory cache and to cache every variant on disk.
        if (schedule.getSchedule_pic() != null) {
            Glide.with(context)
                    .load(ApiConstant.schedulepic + schedule.getSchedule_pic())
                    .apply(RequestOptions.skipMemoryCacheOf(false))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.scheduleIv.setImageResource(R.drawable.gallery_placeholder);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide put the loaded drawable into scheduleIv
                            // itself; only the progress bar is hidden here.
                            return false;
                        }
                    })
                    .into(holder.scheduleIv);
        } else {
            // With no picture name, the placeholder replaces any image left in a recycled holder.
            holder.progressBar.setVisibility(View.GONE);
            holder.scheduleIv.setImageResource(R.drawable.gallery_placeholder);
        }

         holder.btnViewMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String strLabel = schedule.getVenue();
                // For latitude 12.97, longitude 77.59 and venue "Palace", this builds
                // geo:12.97,77.59?q=12.97%2C77.59(Palace)&z=16. Uri.encode escapes the comma but
                // leaves the parentheses as they are, and z=16 sets the map zoom.
                String str = "geo:" + schedule.getLatitude() + "," + schedule.getLongitude();
                Uri data = Uri.parse(str + "?q=" + Uri.encode(schedule.getLatitude() + "," + schedule.getLongitude() + "(" + strLabel + ")") + "&z=16");
                Intent intent = new Intent(Intent.ACTION_VIEW, data);
                context.startActivity(intent);
            }
        });

        // The admin flag comes from the session user details under the key "KEY_ISADMIN".
        HashMap<String, String> user = sessionManager.getUserDetails();
        String isadmin = user.get("KEY_ISADMIN");


        if (isadmin.equalsIgnoreCase("1")) {
            holder.moreIV.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout, so rows line up the same for admins
            // and other users.
            holder.moreIV.setVisibility(View.INVISIBLE);
        }

        holder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The schedule and position are the ones captured when this row was bound.
                listener.moreTvFollowOnClick(v, schedule, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count reflects the current filtered list, not the full one.
        return scheduleListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list. Otherwise rows match on a
                // case-insensitive substring of name and description joined by a space, a null
                // one read as empty. For example, "Sangeet" plus "Evening" gives "sangeet
                // evening", which the query "t ev" matches.
                String charString = charSequence.toString();
                List<ScheduleData> result;
                if (charString.isEmpty()) {
                    // The empty query hands back the same list object that was given to the
                    // constructor, not a copy.
                    result = scheduleLists;
                } else {
                    List<ScheduleData> filteredList = new ArrayList<>();
                    for (ScheduleData row : scheduleLists) {

                        // match on schedule name or description
                        if ((StringUtils.defaultString(row.getSchedule_name()).toLowerCase() + " " + StringUtils.defaultString(row.getSchedule_description()).toLowerCase()).contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast requires the constructor's list to be an ArrayList, because an empty
                // query publishes that list itself.
                scheduleListFiltered = (ArrayList<ScheduleData>) results.values;
                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }

    /**
     * onContactSelected fires when a row is tapped; moreTvFollowOnClick fires when the more icon
     * is tapped.
     */
    public interface ItineraryAdapterListner {
        void onContactSelected(ScheduleData schedule);

        void moreTvFollowOnClick(View view, ScheduleData schedule, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtscheduleDate, txtscheduleDay, txtscheduleVenue, txtscheduleIns;
        public Button btnViewMap;
        public ScaledImageView scheduleIv;
        public ProgressBar progressBar;

        ImageView moreIV;

        public MyViewHolder(View view) {
            super(view);
            txtscheduleDate = (TextView) view.findViewById(R.id.txtscheduleDate);
            txtscheduleDay = (TextView) view.findViewById(R.id.txtscheduleDay);
            txtscheduleVenue = (TextView) view.findViewById(R.id.txtscheduleVenue);
            txtscheduleIns = (TextView) view.findViewById(R.id.txtscheduleIns);
            btnViewMap = (Button) view.findViewById(R.id.btnViewMap);
            moreIV = (ImageView) view.findViewById(R.id.moreIV);
            scheduleIv = (ScaledImageView) view.findViewById(R.id.scheduleIv);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            // One click listener is set per holder and reused each time the holder is bound to a
            // different row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the row resolves against the filtered
                    // list as it is at that moment.
                    listener.onContactSelected(scheduleListFiltered.get(getAdapterPosition()));
                }
            });
        }
    }

}
