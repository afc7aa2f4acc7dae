/*
 * Shows attendees in a RecyclerView so the user can pick members for a group chat, and lets the
 * list be narrowed by a first-name search. Each bind fills the row with name, city, relation text
 * and profile picture. It also reads the static chat dialog and selection lists held by
 * AddUserActivity. An attendee whose QuickBlox id is already an occupant of that dialog is copied
 * into previoususers and selectedUsersId, so the row shows the done control instead of the chat
 * button. Button and row taps are passed to the BrideAdapterListner callbacks. getFilter swaps the
 * list the adapter reads from and then redraws it.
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
import com.welvonex.weddingapp.fragment.AddUserActivity;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddUSerGroupAdapter extends RecyclerView.Adapter<AddUSerGroupAdapter.MyViewHolder> implements Filterable {
    private Context context;
    /**
     * Full list from the caller; the filter always scans this list, never the filtered one.
     */
    private List<AttendeeList> attendeeLists;
    /**
     * List the rows are drawn from; getItemCount, onBindViewHolder and the row click all index
     * into it, and publishResults replaces it.
     */
    private List<AttendeeList> attendeeListFiltered;
    private BrideAdapterListner listener;
    HashMap<String, String> user;
    /**
     * Display flags compared with "0"; both start as "1" and nothing in this class changes them,
     * so city and relation text are shown whenever the data allows.
     */
    String attendee_design="1",attendee_company="1",colorActive;
    String MY_PREFS_NAME = "WelvonexInfo";
    String MY_PREFS_LOGIN = "WelvonexLogin";
    private List<AttendeeList> attendeeGroupFiltered;


    /**
     * moreTvFollowOnClick runs when the chat button is tapped for an attendee with a usable
     * QuickBlox id, moreTvdoneOnClick when done is tapped for a user found in
     * AddUserActivity.selectedUsers, and onContactSelected when the whole row is tapped.
     */
    public interface BrideAdapterListner {
        void moreTvFollowOnClick(AttendeeList attendeeList);
        void moreTvdoneOnClick(AttendeeList attendeeList);
        void onContactSelected(AttendeeList attendeeList);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv, relationTv, cityTv;
        public ImageView profileIv, ic_rightarrow;
        public Button btnchat;
        public ProgressBar progressBar;
        public LinearLayout mainLL;
        public LinearLayout btndone;
LinearLayout linThread;



        public MyViewHolder(View view) {
            super(view);
            nameTv =  view.findViewById(R.id.nameTv);
            cityTv = view.findViewById(R.id.cityTv);
            relationTv =  view.findViewById(R.id.relationTv);
            profileIv = (ImageView) view.findViewById(R.id.profileIV);
            btnchat = (Button)view.findViewById(R.id.btnchat);
            mainLL = (LinearLayout) view.findViewById(R.id.mainLL);

            linThread = (LinearLayout) view.findViewById(R.id.linThread);
            btndone = (LinearLayout)view.findViewById(R.id.btndone);

            progressBar =  view.findViewById(R.id.progressBar);

            // The position is read at tap time, so the callback gets the item currently shown in
            // this row even after the list has been filtered.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // send selected contact in callback
                    listener.onContactSelected(attendeeListFiltered.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Both lists start as the same object, so until the first filter the adapter reads the
     * caller's list directly.
     */
    public AddUSerGroupAdapter(Context context, List<AttendeeList> attendeeLists, BrideAdapterListner listener) {
        this.attendeeLists = attendeeLists;
        this.attendeeListFiltered = attendeeLists;
        this.listener = listener;
        this.context=context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thread_list_row, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final  MyViewHolder holder, int position) {
       // position indexes the filtered list, not attendeeLists.
       final AttendeeList attendeeList = attendeeListFiltered.get(position);

        // The session user id is read on every bind and used at the end to hide the controls on
        // the current user's own row.
        SessionManager session = new SessionManager(context);
        user = session.getUserDetails();
        String userid = user.get("id");

        // City is hidden when it reads "null" in any case, is empty or is a single space; anything
        // thrown here, such as a null city, also hides it through the catch.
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



        // Relation line: "Bride" for type BD, "Groom" for GM, otherwise relation_with plus
        // relation. A null attendee type throws here, and the catch hides the line.
        try {
            if(attendee_design.equalsIgnoreCase("0")) {
                holder.relationTv.setVisibility(View.GONE);
            }
            else if(attendeeList.getAttendeeType().equalsIgnoreCase("BD")){
                holder.relationTv.setText("Bride");
                holder.relationTv.setVisibility(View.VISIBLE);
            }
            else if(attendeeList.getAttendeeType().equalsIgnoreCase("GM")){
                holder.relationTv.setText("Groom");
                holder.relationTv.setVisibility(View.VISIBLE);
            }
            else {

                // These three checks can be overridden by the branch below, which sets VISIBLE
                // again whenever relation is non-empty.
                if( attendeeList.getRelation_with().equalsIgnoreCase("N A")){
                    holder.relationTv.setVisibility(View.GONE);
                }
                if( attendeeList.getRelation_with().equalsIgnoreCase("")){
                    holder.relationTv.setVisibility(View.GONE);
                }
                if( attendeeList.getRelation_with().equalsIgnoreCase(" ")){
                    holder.relationTv.setVisibility(View.GONE);
                }
                // relation_with "Bride" and relation "Uncle" give "Bride's Uncle".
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


        // Only the first character of the first name is upper-cased ("john" becomes "John"), and
        // the last name is appended unchanged after a space. An empty first name throws from
        // charAt, which is not inside any try.
        if(attendeeList.getLastName()!=null){

            int pos = 0;
            String first = attendeeList.getFirstName(), last = attendeeList.getLastName();
            first =  Character.toUpperCase(first.charAt(pos)) + first.substring(pos + 1);
            holder.nameTv.setText(first + " " + last);

        }
        else {
            int pos = 0;
            String first = attendeeList.getFirstName();
            first = Character.toUpperCase(first.charAt(pos)) + first.substring(pos+1);
            holder.nameTv.setText(first);
        }

        // The image URL is ApiConstant.profilepic plus the stored file name, with both memory and
        // disk caching on.
        if(attendeeList.getProfilePic()!=null) {

            Glide.with(context).load(ApiConstant.profilepic + attendeeList.getProfilePic())
                    .apply(RequestOptions.skipMemoryCacheOf(false))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning true stops Glide from setting its own error drawable, so
                            // the placeholder set here stays.
                            holder.progressBar.setVisibility(View.GONE);
                            holder.profileIv.setImageResource((R.drawable.profilepic_placeholder));
                            return true;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // Returning false lets Glide put the loaded drawable into profileIv;
                            // only the spinner is hidden here.
                            holder.progressBar.setVisibility(View.GONE);

                            return false;
                        }
                    }).into(holder.profileIv);
        }
        else {
            // With no picture name, the placeholder is shown at once and no request is made.
            holder.progressBar.setVisibility(View.GONE);
            holder.profileIv.setImageResource((R.drawable.profilepic_placeholder));
        }

        // The QBUser is filled only when this attendee's id matches a dialog occupant and is not
        // yet in selectedUsersId. The contains check stops a re-bind of the same row from adding
        // the attendee twice. Ids are compared as strings, so occupant 101 matches quickblox_id
        // "101".
        QBUser qbUserall = new QBUser();
        for (int i = 0; i < AddUserActivity.qbChatDialog.getOccupants().size(); i++) {

            if (AddUserActivity.qbChatDialog.getOccupants().get(i).toString().equalsIgnoreCase(attendeeList.getQuickblox_id())
                    && !AddUserActivity.selectedUsersId.contains(attendeeList.getQuickblox_id())) {
                qbUserall.setCustomData(ApiConstant.profilepic+attendeeList.getProfilePic());
                qbUserall.setLogin(attendeeList.getQuickblox_login());
                // parseInt throws on a non-numeric id, and nothing here catches it.
                qbUserall.setId(Integer.parseInt(attendeeList.getQuickblox_id()));
                qbUserall.setPassword("12345678");
                qbUserall.setFullName(attendeeList.getFirstName());
                qbUserall.setEmail(attendeeList.getEmail());
                AddUserActivity.previoususers.add(qbUserall);
                AddUserActivity.selectedUsersId.add(qbUserall.getId().toString());
            }
        }
        // Rows whose id is in selectedUsersId show done, and all others show the chat button.
        if(AddUserActivity.selectedUsersId!=null){
            if (AddUserActivity.selectedUsersId.contains(attendeeList.getQuickblox_id())) {
                holder.btndone.setVisibility(View.VISIBLE);
                holder.btnchat.setVisibility(View.GONE);
            } else {
                holder.btndone.setVisibility(View.GONE);
                holder.btnchat.setVisibility(View.VISIBLE);
            }
        }
        // onclick of follow
        holder.btnchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or "0" id means the attendee has no chat account and cannot be picked.
                // Otherwise the row flips to done before the host callback runs.
                if(attendeeList.getQuickblox_id()==null || attendeeList.getQuickblox_id().equalsIgnoreCase("0")) {
                    Toast.makeText(context, "User not valid fot chat", Toast.LENGTH_SHORT).show();
                }
                else {
                    holder.btndone.setVisibility(View.VISIBLE);
                    holder.btnchat.setVisibility(View.GONE);
                    listener.moreTvFollowOnClick(attendeeList);
                }
            }
        });

        // onclick of done

        holder.btndone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Members already in the dialog only get an "Already added" toast, and done stays
                // shown.
                if (AddUserActivity.previoususers != null) {
                    for (int i = 0; i < AddUserActivity.previoususers.size(); i++) {
                        if (AddUserActivity.previoususers.get(i).getId().toString().equalsIgnoreCase(attendeeList.getQuickblox_id())) {
                            holder.btndone.setVisibility(View.VISIBLE);
                            holder.btnchat.setVisibility(View.GONE);
                            Toast.makeText(context, "Already added", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Users picked in this screen are flipped back to the chat button and reported
                // through moreTvdoneOnClick. An id found in both lists triggers both the toast and
                // the callback.
                if (AddUserActivity.selectedUsers != null) {
                    for (int i = 0; i < AddUserActivity.selectedUsers.size(); i++) {
                        if (AddUserActivity.selectedUsers.get(i).getId().toString().equalsIgnoreCase(attendeeList.getQuickblox_id())) {
                            holder.btndone.setVisibility(View.GONE);
                            holder.btnchat.setVisibility(View.VISIBLE);
                            listener.moreTvdoneOnClick(attendeeList);

                        }
                    }
                }
            }
        });
        // Runs last so it overrides the visibility set above: on the user's own row the chat
        // button is INVISIBLE, keeping its space, and done is GONE.
        if(userid.equalsIgnoreCase(attendeeList.getAttendeeId())){
            holder.btnchat.setVisibility(View.INVISIBLE);
            holder.btndone.setVisibility(View.GONE);
        }


    }





    @Override
    public int getItemCount() {
        return attendeeListFiltered.size();
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<AttendeeList> result;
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
                // Runs on the main thread after performFiltering. It replaces the list the adapter
                // reads from and then redraws every row.
                attendeeListFiltered = (ArrayList<AttendeeList>) filterResults.values;

                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }
}
