/*
 * Binds a list of attendees to rows that show a name, an optional city, a relation label and a
 * profile picture, each with a pair of chat/done buttons for picking chat partners. attendeeLists
 * holds the full list and attendeeListFiltered holds what is shown; getFilter replaces the shown
 * list, and both binding and row clicks read from it. Button state for a row comes from the static
 * SelectThreadActivity.selectedUsersId, matched by Quickblox id. Clicks on a row or a button
 * report the attendee to the BrideAdapterListner given to the constructor, and the caller owns the
 * selection.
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
import com.welvonex.weddingapp.fragment.SelectThreadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectThreadAdapter extends RecyclerView.Adapter<SelectThreadAdapter.MyViewHolder> implements Filterable {
    /**
     * Both display flags start as "1"; setting either to "0" hides the city line
     * (attendee_company) or the relation line (attendee_design) on every row.
     */
    String attendee_design = "1", attendee_company = "1";
    private List<AttendeeList> attendeeLists;
    /**
     * Starts as the same list object as attendeeLists and is replaced only by publishResults, so
     * positions always index into the currently shown subset.
     */
    private List<AttendeeList> attendeeListFiltered;
    private BrideAdapterListner listener;
    private Context context;
    HashMap<String, String> user;
    String MY_PREFS_NAME = "WelvonexInfo", colorActive;
    String MY_PREFS_LOGIN = "WelvonexLogin";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv, cityTv, relationTv;
        public ImageView profileIv, ic_rightarrow;
        public Button btnchat;
        public LinearLayout mainLL;
        public LinearLayout btndone;
        public ProgressBar progressBar;
        LinearLayout linThread;

        public MyViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.nameTv);
            cityTv = view.findViewById(R.id.cityTv);
            relationTv = view.findViewById(R.id.relationTv);
            profileIv = view.findViewById(R.id.profileIV);
            btnchat = view.findViewById(R.id.btnchat);
            mainLL = view.findViewById(R.id.mainLL);
            linThread = view.findViewById(R.id.linThread);
            btndone = view.findViewById(R.id.btndone);
            progressBar = view.findViewById(R.id.progressBar);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the filtered list, so a tap on the third visible row reports the third
                    // matching attendee rather than the third in the full list.
                    listener.onContactSelected(attendeeListFiltered.get(getAdapterPosition()));

                }
            });

        }
    }

    public SelectThreadAdapter(Context applicationContext, List<AttendeeList> attendeeLists, BrideAdapterListner listener) {
        this.attendeeLists = attendeeLists;
        this.attendeeListFiltered = attendeeLists;
        this.listener = listener;
        this.context = applicationContext;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thread_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The SessionManager is rebuilt on every bind, and the logged-in user's id is kept so that
        // the user's own row can be recognised at the end of this method.
        final AttendeeList attendeeList = attendeeListFiltered.get(position);

        SessionManager sessionManager = new SessionManager(context);
        user = sessionManager.getUserDetails();
        String id = user.get("id");


        // Any exception while reading the city, for example a null city, lands in the catch and
        // hides the line, as do the text "null", empty and single-space values.
        try {
            if (attendee_company.equalsIgnoreCase("0")) {
                holder.cityTv.setVisibility(View.GONE);
            } else {
                if (attendeeList.getCity().equalsIgnoreCase("null")) {
                    holder.cityTv.setVisibility(View.GONE);
                } else if (attendeeList.getCity().equalsIgnoreCase("")) {
                    holder.cityTv.setVisibility(View.GONE);

                } else if (attendeeList.getCity().equalsIgnoreCase(" ")) {
                    holder.cityTv.setVisibility(View.GONE);

                } else if (attendeeList.getCity().equalsIgnoreCase(null)) {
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

        try {
            if (attendee_design.equalsIgnoreCase("0")) {
                holder.relationTv.setVisibility(View.GONE);
            }
            // For checking if bride
            else if (attendeeList.getAttendeeType().equalsIgnoreCase("BD")) {

                holder.relationTv.setText("Bride");
                holder.relationTv.setVisibility(View.VISIBLE);

            } else if (attendeeList.getAttendeeType().equalsIgnoreCase("GM")) {
                holder.relationTv.setText("Groom");
                holder.relationTv.setVisibility(View.VISIBLE);
            }else {
                // For checking relation
                if (attendeeList.getRelation_with().equalsIgnoreCase("N A")) {
                    holder.relationTv.setVisibility(View.GONE);
                }
                if (attendeeList.getRelation_with().equalsIgnoreCase("")) {
                    holder.relationTv.setVisibility(View.GONE);

                }
                if (attendeeList.getRelation_with().equalsIgnoreCase(" ")) {
                    holder.relationTv.setVisibility(View.GONE);

                }
                // With relation_with "Ann" and relation "sister" the label reads "Ann's sister";
                // with an empty relation it reads "Ann's relative"; a null relation_with throws in
                // the checks above and the catch hides the label.
                if (attendeeList.getRelation() != null && attendeeList.getRelation_with() != null && !attendeeList.getRelation().isEmpty()) {
                    holder.relationTv.setText(attendeeList.getRelation_with() + "'s " + attendeeList.getRelation());

                    holder.relationTv.setVisibility(View.VISIBLE);
                } else if (attendeeList.getRelation() != null && !attendeeList.getRelation_with().isEmpty()) {
                    holder.relationTv.setText(attendeeList.getRelation_with() + "'s relative");

                    holder.relationTv.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            holder.relationTv.setVisibility(View.GONE);

        }

        if (attendeeList.getLastName() != null) {
            // Only the first character is upper-cased, so "john" with last name "Doe" shows "John
            // Doe"; the first name must be non-null and non-empty, because charAt(0) has no guard.
            holder.nameTv.setText(Character.toUpperCase(attendeeList.getFirstName().charAt(0)) + attendeeList.getFirstName().substring(1) + " " + attendeeList.getLastName());
        } else {
            holder.nameTv.setText(Character.toUpperCase(attendeeList.getFirstName().charAt(0)) + attendeeList.getFirstName().substring(1));
        }

        if (attendeeList.getProfilePic() != null) {
            // The URL is the ApiConstant.profilepic prefix followed by the stored file name,
            // cached on disk and in memory.
            Glide.with(context).load(ApiConstant.profilepic + attendeeList.getProfilePic()).apply(RequestOptions.skipMemoryCacheOf(false))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.profileIv.setImageResource(R.drawable.profilepic_placeholder);
                    // Returning true tells Glide the failure is handled, so the placeholder set
                    // here is the one that stays.
                    return true;

                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide put the loaded drawable into profileIv itself.
                    return false;
                }
            }).into(holder.profileIv);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.profileIv.setImageResource(R.drawable.profilepic_placeholder);
        }

        // Selection is the static SelectThreadActivity.selectedUsersId, keyed by Quickblox id.
        // When it is null, the buttons keep whatever visibility the view already had.
        if (SelectThreadActivity.selectedUsersId != null) {

            if (SelectThreadActivity.selectedUsersId.contains(attendeeList.getQuickblox_id())) {

                holder.btndone.setVisibility(View.VISIBLE);
                holder.btnchat.setVisibility(View.GONE);
            } else {
                holder.btndone.setVisibility(View.GONE);
                holder.btnchat.setVisibility(View.VISIBLE);
            }
        }

        holder.btnchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null Quickblox id or "0" means the attendee cannot be chatted with; otherwise
                // the row switches to the done button before the listener is told.
                if (attendeeList.getQuickblox_id() != null && !attendeeList.getQuickblox_id().equalsIgnoreCase("0")) {
                    holder.btndone.setVisibility(View.VISIBLE);
                    holder.btnchat.setVisibility(View.GONE);
                    listener.moreTvFollowOnClick(attendeeList);

                } else {

                    Toast.makeText(context, "User not valid fot chat", Toast.LENGTH_SHORT).show();


                }
            }
        });

        holder.btndone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unselecting flips the buttons back at once; removing the id from the selection
                // is up to the listener.
                holder.btndone.setVisibility(View.GONE);
                holder.btnchat.setVisibility(View.VISIBLE);
                listener.moreTvdoneOnClick(attendeeList);
            }
        });

        // Runs after the selection check so that it overrides it: on the user's own row the chat
        // button keeps its space but is hidden and the done button is removed.
        if (id.equalsIgnoreCase(attendeeList.getAttendeeId())) {
            holder.btnchat.setVisibility(View.INVISIBLE);
            holder.btndone.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the row at the same position.
        return position;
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
                // Matches the query as a case-insensitive substring of the first name only, so
                // "an" keeps "Ann" and "Joan"; an empty query restores the full list.
                String charString = charSequence.toString();
                List<AttendeeList> result;
                if (charString.isEmpty()) {
                    result = attendeeLists;
                } else {
                    List<AttendeeList> filteredList = new ArrayList<>();
                    for (AttendeeList attendeeListObj : attendeeLists) {

                        if (attendeeListObj.getFirstName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(attendeeListObj);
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
                // Replaces the shown list and redraws every row, which also rebuilds the click
                // listeners against the new positions.
                attendeeListFiltered = (ArrayList<AttendeeList>) filterResults.values;

                notifyDataSetChanged();
            }
        };
    }

    /**
     * onContactSelected is called for a tap on the row, moreTvFollowOnClick when the chat button
     * selects an attendee, and moreTvdoneOnClick when the done button unselects one.
     */
    public interface BrideAdapterListner {
        void onContactSelected(AttendeeList attendeeList);

        void moreTvdoneOnClick(AttendeeList attendeeList);

        void moreTvFollowOnClick(AttendeeList attendeeList);
    }

}
