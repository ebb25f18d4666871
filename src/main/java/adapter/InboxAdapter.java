/*
 * Binds stored notification records to RecyclerView rows, choosing an image, video, GIF or
 * text-only layout from each record's numeric message type. Media paths are joined to the
 * "hostname" value kept in the session preferences. Each row holder owns a MapView that it starts
 * when it is created and that delivers its GoogleMap asynchronously. When the map arrives, and
 * again on each later bind through initializeMapView, the holder reads the record at its current
 * adapter position and draws a marker at its coordinates. onViewRecycled blanks the map, and a
 * delete path removes a record from the fragment's database and from the list.
 */
package adapter;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galnolor.vts.FullFeedActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.DBNotification;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.InboxFragment;

import java.util.List;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so getItemCount, binding, map lookups and removals
     * all act on the same list the fragment holds.
     */
    private List<DBNotification> listInbox;
    /**
     * Holds the row bound most recently and is overwritten on every bind, so it is valid only
     * inside onBindViewHolder and not in listeners that run later.
     */
    private DBNotification response;
    int adCunter = 0;
    private Context context;
    private CoordinatorLayout layRoot;
    /**
     * Used only for its roomdatabase when a message is deleted.
     */
    private InboxFragment inboxFragment;
    /**
     * Supplies the "hostname" prefix for every image, video and GIF URL.
     */
    private SessionPraference session;

    public InboxAdapter(Context mContext, List<DBNotification> listinbox, CoordinatorLayout root, InboxFragment inboxFragment) {
        listInbox = listinbox;
        context = mContext;
        layRoot = root;
        this.inboxFragment = inboxFragment;
        session = SessionPraference.getIns(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inbox, parent, false);
        ViewHolder item_ViewHolder = new ViewHolder(view);
        return item_ViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Nothing is bound when the list is empty.
        if (listInbox.size() > 0) {
            response = listInbox.get(position);
            // Rows whose sender id is empty have their text and media cleared. The map block below
            // still runs for them.
            if (!TextUtils.isEmpty(response.getSender_id())) {
                holder.inbox_sendertype.setText("" + response.getSender_id());
                holder.title.setText("" + response.getTitle());
                holder.inbox_assestName.setText(response.getCategoryname());
                holder.inbox_textmsg.setText(response.getTextmsg());
                holder.inbox_sendtime.setText(DateFormate.parsefullDateToddMMyyyy(response.getSentat()));

                // The direction button is shown only when the record has a geopoints string; no
                // click handler is attached to it here.
                if (!TextUtils.isEmpty(response.getGeopoints())) {
                    holder.getDirctionbtn.setVisibility(View.VISIBLE);
                } else {
                    holder.getDirctionbtn.setVisibility(View.GONE);
                }

                // Text visibility is decided here, and each media branch below applies the same
                // rule again.
                if (!TextUtils.isEmpty(response.getTextmsg())) {
                    holder.inbox_textmsg.setVisibility(View.VISIBLE);
                    holder.inbox_textmsg.setText(response.getTextmsg());

                } else {
                    holder.inbox_textmsg.setVisibility(View.GONE);
                }
                // The literal text "NULL" in any letter case counts as no URL. Linkify turns the
                // text into spans, and LinkMovementMethod is what makes those spans react to taps.
                if (!TextUtils.isEmpty(response.getUrl()) && !response.getUrl().equalsIgnoreCase("NULL")) {
                    holder.inbox_url.setVisibility(View.VISIBLE);
                    holder.inbox_url.setText(response.getUrl());
                    Linkify.addLinks(holder.inbox_url, Linkify.ALL);
                    holder.inbox_url.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.inbox_url.setVisibility(View.GONE);
                }

                // The type id is parsed as a decimal int, and a null or non-numeric id throws
                // NumberFormatException during bind. 2 selects an image, 4 a video, 3 a GIF, and
                // any other value hides the media area; for example "2" gives 2 and takes the
                // image branch.
                int Msgtype = Integer.parseInt(response.getMsg_typeid());

                if (Msgtype == 2) {
                    // Every branch sets all three media views because a recycled holder may still
                    // show the previous row's video or GIF.
                    holder.mediaView.setVisibility(View.VISIBLE);
                    holder.inboxImage.setVisibility(View.VISIBLE);
                    holder.videoView.setVisibility(View.GONE);
                    holder.gifImageView.setVisibility(View.GONE);

                    // Copied into a final local because the click runs later, when the response
                    // field may point at another row.
                    final String imageUrl = response.getImagemsg();
                    holder.inboxImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent i = new Intent(context, FullFeedActivity.class);
                            // The full-screen activity gets the stored relative path under
                            // "imurl", without the hostname prefix used for the thumbnail.
                            i.putExtra("imurl", imageUrl);
                            context.startActivity(i);
                        }
                    });

                    Glide.with(context)
                            .load(session.getStringData("hostname") + "/" + response.getImagemsg())
                            .placeholder(R.drawable.ic_defaultsnap).crossFade().into(holder.inboxImage);

                    if (!TextUtils.isEmpty(response.getTextmsg())) {
                        holder.inbox_textmsg.setVisibility(View.VISIBLE);
                        holder.inbox_textmsg.setText(response.getTextmsg());
                    } else {
                        holder.inbox_textmsg.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(response.getUrl()) && !response.getUrl().equalsIgnoreCase("NULL")) {
                        holder.inbox_url.setVisibility(View.VISIBLE);
                        holder.inbox_url.setText(response.getUrl());
                        Linkify.addLinks(holder.inbox_url, Linkify.ALL);
                        holder.inbox_url.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.inbox_url.setVisibility(View.GONE);
                    }

                } else if (Msgtype == 4) {
                    holder.mediaView.setVisibility(View.VISIBLE);
                    holder.inboxImage.setVisibility(View.GONE);
                    holder.videoView.setVisibility(View.VISIBLE);
                    holder.gifImageView.setVisibility(View.GONE);

                    // The video uses the same hostname-plus-slash rule as images.
                    Uri videoImgUri = Uri.parse(session.getStringData("hostname") + "/" + response.getVideomsg());
                    holder.videoView.setVideoURI(videoImgUri);
                    // Playback starts as soon as the player is prepared, so videos play without a
                    // tap.
                    holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            holder.videoView.start();
                        }
                    });

                    if (!TextUtils.isEmpty(response.getTextmsg())) {
                        holder.inbox_textmsg.setVisibility(View.VISIBLE);
                        holder.inbox_textmsg.setText(response.getTextmsg());
                    } else {
                        holder.inbox_textmsg.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(response.getUrl()) && !response.getUrl().equalsIgnoreCase("NULL")) {
                        holder.inbox_url.setVisibility(View.VISIBLE);
                        holder.inbox_url.setText(response.getUrl());
                        Linkify.addLinks(holder.inbox_url, Linkify.ALL);
                        holder.inbox_url.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.inbox_url.setVisibility(View.GONE);
                    }
                } else if (Msgtype == 3) {
                    holder.mediaView.setVisibility(View.VISIBLE);
                    holder.inboxImage.setVisibility(View.GONE);
                    holder.videoView.setVisibility(View.GONE);
                    holder.gifImageView.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(response.getTextmsg())) {
                        holder.inbox_textmsg.setVisibility(View.VISIBLE);
                        holder.inbox_textmsg.setText(response.getTextmsg());
                    } else {
                        holder.inbox_textmsg.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(response.getUrl()) && !response.getUrl().equalsIgnoreCase("NULL")) {
                        holder.inbox_url.setVisibility(View.VISIBLE);
                        holder.inbox_url.setText(response.getUrl());
                        Linkify.addLinks(holder.inbox_url, Linkify.ALL);
                        holder.inbox_url.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.inbox_url.setVisibility(View.GONE);
                    }
                    // asGif decodes the file as an animation. DiskCacheStrategy.SOURCE keeps the
                    // downloaded original bytes on disk so the GIF can be decoded again without
                    // another fetch.
                    Glide.with(context).load(session.getStringData("hostname") + "/" + response.getGifmsg()).
                            asGif().placeholder(R.drawable.ic_defaultsnap).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.gifImageView);

                } else {
                    // Covers any type other than 2, 3 or 4, including types with text only.
                    holder.mediaView.setVisibility(View.GONE);
                }
            } else {
                holder.inbox_sendertype.setText("");
                holder.title.setText("");
                holder.inbox_assestName.setText("");
                holder.inbox_sendtime.setText("");
                holder.inbox_textmsg.setVisibility(View.GONE);
                holder.inbox_url.setVisibility(View.GONE);
                holder.getDirctionbtn.setVisibility(View.GONE);
                holder.mediaView.setVisibility(View.GONE);
            }

            // The map is shown for items with coordinates and hidden for all others.
            if (P.isOk(response.getLatitude())) {
                holder.mapView.setVisibility(View.VISIBLE);
                // Redraws the marker on an already loaded map. Otherwise the pending onMapReady
                // from creation draws it.
                holder.initializeMapView();
            } else {
                holder.mapView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type is used for every row.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return listInbox.size();
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the default id, since stable ids are not set up here.
        return super.getItemId(position);
    }

    /**
     * Each holder is its own map callback, so a row's map reports back to the holder that owns it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        private AppCompatTextView inbox_assestName,inbox_sendertype, inbox_sendtime, inbox_textmsg, inbox_url,title;
        private AppCompatImageView getDirctionbtn;
        private GifImageView gifImageView;
        private AppCompatImageView inboxImage;
        private VideoView videoView;
        private RelativeLayout mediaView;
        private LinearLayout top;
        private MapView mapView;
        /**
         * Stays null until onMapReady runs. It is package-visible so that onViewRecycled can reach
         * it.
         */
        GoogleMap map;

        public ViewHolder(View itemView) {
            super(itemView);
            top = (LinearLayout) itemView.findViewById(R.id.toplayout);
            mediaView = (RelativeLayout) itemView.findViewById(R.id.inbox_rel2);
            inbox_assestName = (AppCompatTextView) itemView.findViewById(R.id.inbox_assestName);
            inbox_sendertype = (AppCompatTextView) itemView.findViewById(R.id.inbox_sendertype);
            title = (AppCompatTextView) itemView.findViewById(R.id.title);
            inbox_sendtime = (AppCompatTextView) itemView.findViewById(R.id.inbox_sendtime);
            inbox_textmsg = (AppCompatTextView) itemView.findViewById(R.id.inbox_textmsg);
            inbox_url = (AppCompatTextView) itemView.findViewById(R.id.inbox_url);
            getDirctionbtn = (AppCompatImageView) itemView.findViewById(R.id.inbox_get_dirction);
            gifImageView = (GifImageView) itemView.findViewById(R.id.gifImageView);
            inboxImage = (AppCompatImageView) itemView.findViewById(R.id.inboxImage);
            videoView = (VideoView) itemView.findViewById(R.id.inboxVideo);

            mapView = (MapView) itemView.findViewById(R.id.alertMap);
            if (mapView != null) {
                // MapView needs its lifecycle forwarded by hand. onCreate and onResume must run
                // before getMapAsync, or the map never renders.
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }

            // Row taps are consumed with no action.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Uses the application context so the maps library is not tied to one activity.
            MapsInitializer.initialize(context.getApplicationContext());

            map = googleMap;
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            map.getUiSettings().setMapToolbarEnabled(false);
            map.getUiSettings().setZoomControlsEnabled(false);
            map.getUiSettings().setZoomGesturesEnabled(false);
            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
            // getAdapterPosition returns NO_POSITION (-1) before the holder is bound or while it
            // is being removed. get(-1) then throws, and so does parseDouble on a null or
            // non-numeric coordinate. Either case is caught and logged, and the map stays without
            // a marker until the next bind calls initializeMapView. For example, latitude "28.6"
            // and longitude "77.2" give LatLng(28.6, 77.2).
            try {
                DBNotification alertModel = listInbox.get(getAdapterPosition());
                LatLng latLng = new LatLng(Double.parseDouble(alertModel.getLatitude()), Double.parseDouble(alertModel.getLongitude()));
                setMapData(latLng);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Centres the camera at zoom 13 and adds a red pin. The map type is set back to normal
         * here because onViewRecycled may have set it to none.
         */
        void setMapData(LatLng latLng) {
            if (map != null) {
                // moveCamera jumps straight to the point without animating.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
                map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_on_red)).position(latLng));
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else {
                Log.e("Map", "Map null");
            }
        }

        /**
         * Clears the previous row's marker and then re-runs onMapReady, which reads the record at
         * the holder's current position. If the map has not arrived yet, nothing happens here and
         * the pending callback draws the marker instead.
         */
        void initializeMapView() {
            try {
                if (map != null) {
                    map.clear();
                    onMapReady(map);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Clearing the map and setting its type to none stops a recycled row from briefly showing
        // the old location; onMapReady and setMapData set the type back to normal.
        if (holder.map != null) {
            holder.map.clear();
            holder.map.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    /**
     * The dialog cannot be dismissed by back or by an outside tap. Its texts come from P.Lng keys,
     * and the positive button deletes the message at the given position.
     */
    private void removeAlertDialog(final DBNotification response, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setCancelable(false);
        builder.setMessage(P.Lng("WANT_DELETE"));
        builder.setPositiveButton(P.Lng("TXT_DELETE"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeSingleMessage(response, position);
            }
        });
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void removeSingleMessage(DBNotification notificationEntity, int position) {

        // The database row is removed by its notify id before the list entry, and position must
        // still be the record's index in listInbox.
        inboxFragment.roomdatabase.deleteSingleNotifi(notificationEntity.getNotifyid());
        listInbox.remove(position);
        notifyItemChanged(position);
        notifyItemRemoved(position);

        // The confirmation is shown on the CoordinatorLayout passed in at construction.
        Snackbar.make(layRoot, P.Lng("MESSAGE_DELETED"), Snackbar.LENGTH_LONG).show();
    }
}
