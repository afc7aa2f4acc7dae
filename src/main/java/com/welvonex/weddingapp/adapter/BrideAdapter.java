/*
 * Lists attendees with name, city or relation text and profile picture, plus a chat button per row
 * and a first-name search filter. Rows come from attendeeListFiltered, which getFilter replaces.
 * Chat-button taps reach moreTvFollowOnClick only when ConnectionDetector reports a connection at
 * tap time, and row taps reach onContactSelected. The current session user's own row keeps its
 * chat button invisible.
 */
package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrideAdapter extends RecyclerView.Adapter<BrideAdapter.MyViewHolder> implements Filterable {
    private Context context;
    /**
     * Full list from the caller; every search scans this list.
     */
    private List<AttendeeList> attendeeLists;
    /**
     * Source for positions in getItemCount, binding and row clicks; it starts as the caller's list
     * and is replaced by publishResults.
     */
    private List<AttendeeList> attendeeListFiltered;
    private BrideAdapterListner listener;
    /**
     * Created anew on every bind. Click handlers read this field when tapped, so they use
     * whichever detector was created last.
     */
    ConnectionDetector cd;
    HashMap<String, String> user;
    /**
     * Compared with "0" to hide city or relation text; both stay "1" because nothing in this class
     * assigns them.
     */
    String attendee_design="1",attendee_company="1",colorActive;
    String MY_PREFS_NAME = "WelvonexInfo";
    String MY_PREFS_LOGIN = "WelvonexLogin";


    /**
     * moreTvFollowOnClick receives the attendee whose chat button was tapped while online, and
     * onContactSelected receives the attendee whose row was tapped.
     */
    public interface BrideAdapterListner {
        void moreTvFollowOnClick(AttendeeList attendeeList);
        void onContactSelected(AttendeeList attendeeList);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv, relationTv, cityTv;
        public ImageView profileIv, ic_rightarrow;
        public Button btnchat;
        public ProgressBar progressBar;
        public LinearLayout mainLL;


        public MyViewHolder(View view) {
            super(view);
            nameTv =  view.findViewById(R.id.nameTv);
            cityTv = view.findViewById(R.id.cityTv);
            relationTv =  view.findViewById(R.id.relationTv);
            profileIv = (ImageView) view.findViewById(R.id.profileIV);
            btnchat = (Button)view.findViewById(R.id.btnchat);
            mainLL = (LinearLayout) view.findViewById(R.id.mainLL);

            progressBar =  view.findViewById(R.id.progressBar);

            // The adapter position is read at tap time, so filtering between bind and tap still
            // gives the item shown in this row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // send selected contact in callback
                    listener.onContactSelected(attendeeListFiltered.get(getAdapterPosition()));
                }
            });
        }
    }

    public BrideAdapter(Context context, List<AttendeeList> attendeeLists, BrideAdapterListner listener) {
        this.attendeeLists = attendeeLists;
        this.attendeeListFiltered = attendeeLists;
        this.listener = listener;
        this.context=context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bridelisting_row, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final  MyViewHolder holder, int position) {
       // position indexes the filtered list.
       final AttendeeList attendeeList = attendeeListFiltered.get(position);

        // The session user id is used at the end to decide whether this row's chat button is
        // shown.
        SessionManager session = new SessionManager(context);
        user = session.getUserDetails();
        String userid = user.get("id");

        cd = new ConnectionDetector(context);






        // City is hidden for "null" in any case, an empty string or a single space; a null city
        // throws, and the catch hides it.
        try {
            if (attendee_company.equalsIgnoreCase("0")) {
                holder.cityTv.setVisibility(View.GONE);
            } else {
                if (attendeeList.getCity().equalsIgnoreCase("null")) {
                    holder.cityTv.setVisibility(View.GONE);

                }
                else if (attendeeList.getCity().equalsIgnoreCase("")) {
                    holder.cityTv.setVisibility(View.GONE);

                }
                else if (attendeeList.getCity().equalsIgnoreCase(" ")) {
                    holder.cityTv.setVisibility(View.GONE);

                }
                else if (attendeeList.getCity().equalsIgnoreCase(null)) {
                    holder.cityTv.setVisibility(View.GONE);

                } else {
                    holder.cityTv.setVisibility(View.VISIBLE);
                    holder.cityTv.setText(attendeeList.getCity());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.cityTv.setVisibility(View.GONE);
        }



        // The type checks are called on the constant, so a null attendee type does not throw here
        // and falls through to the relation_with branch.
        try {
            if(attendee_design.equalsIgnoreCase("0")) {
                holder.relationTv.setVisibility(View.GONE);
            }
            else if("BD".equalsIgnoreCase(attendeeList.getAttendeeType())){
                holder.relationTv.setText("Bride");
                holder.relationTv.setVisibility(View.VISIBLE);
            }
            else if("GM".equalsIgnoreCase(attendeeList.getAttendeeType())){
                holder.relationTv.setText("Groom");
                holder.relationTv.setVisibility(View.VISIBLE);
            }
            else {

                // These checks can be undone below: a non-empty relation sets the text and VISIBLE
                // again.
                if( attendeeList.getRelation_with().equalsIgnoreCase("N A")){
                    holder.relationTv.setVisibility(View.GONE);
                }
                if( attendeeList.getRelation_with().equalsIgnoreCase("")){
                    holder.relationTv.setVisibility(View.GONE);
                }
                if( attendeeList.getRelation_with().equalsIgnoreCase(" ")){
                    holder.relationTv.setVisibility(View.GONE);
                }
                // relation_with "Groom" and relation "Aunt" give "Groom's Aunt".
                if(attendeeList.getRelation() != null&& attendeeList.getRelation_with() != null&& !attendeeList.getRelation().isEmpty() ) {
                    holder.relationTv.setText( attendeeList.getRelation_with()+"'s "+attendeeList.getRelation());
                    holder.relationTv.setVisibility(View.VISIBLE);}
                else if(attendeeList.getRelation() != null&& !attendeeList.getRelation_with().isEmpty()){
                    holder.relationTv.setText(attendeeList.getRelation_with()+"'s relative");
                    holder.relationTv.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.relationTv.setVisibility(View.GONE);
        }






        // The first name is shown as stored, with no capitalisation and no last name.
        holder.nameTv.setText(attendeeList.getFirstName());

        // Loads ApiConstant.profilepic plus the file name, cached in memory and on disk; the
        // listener hides the spinner either way.
        if(attendeeList.getProfilePic()!=null) {

            Glide.with(context).load(ApiConstant.profilepic + attendeeList.getProfilePic())
                    .apply(RequestOptions.skipMemoryCacheOf(false))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning true keeps Glide from applying its own error image, so the
                            // placeholder set here is what stays.
                            holder.progressBar.setVisibility(View.GONE);
                            holder.profileIv.setImageResource((R.drawable.profilepic_placeholder));
                            return true;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // Returning false lets Glide set the loaded drawable on profileIv.
                            holder.progressBar.setVisibility(View.GONE);

                            return false;
                        }
                    }).into(holder.profileIv);
        }
        else {
            // No picture name means the placeholder is shown without a request.
            holder.progressBar.setVisibility(View.GONE);
            holder.profileIv.setImageResource((R.drawable.profilepic_placeholder));
        }


        // onclick of follow
        holder.btnchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked at tap time, not at bind time.
                if (cd.isConnectingToInternet()) {
                    listener.moreTvFollowOnClick(attendeeList);

                } else{

                    Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Both branches set visibility, so a holder reused from the user's own row gets its button
        // back.
        if(userid.equalsIgnoreCase(attendeeList.getAttendeeId())){
            holder.btnchat.setVisibility(View.INVISIBLE);
        }
        else {
            holder.btnchat.setVisibility(View.VISIBLE);
        }


    }





    @Override
    public int getItemCount() {
        return attendeeListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<AttendeeList> result;
                // An empty query returns the caller's list object unchanged; otherwise it keeps
                // rows whose lower-cased first name contains the lower-cased query, so "ya"
                // matches "Maya".
                if (charString.isEmpty()) {

                    result = attendeeLists;

                } else {
                    List<AttendeeList> filteredList = new ArrayList<>();
                    for (AttendeeList row : attendeeLists) {

                        // name match condition
                        if (row.getFirstName().toLowerCase().contains(charString.toLowerCase()) ) {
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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Called on the main thread after performFiltering; it swaps the source list and
                // redraws all rows.
                attendeeListFiltered = (ArrayList<AttendeeList>) filterResults.values;

                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }
}
