/*
 * Shows tracks in a RecyclerView through ListAdapter diffing and mixes in native ad rows wherever
 * an item has id -1. A track row is flagged when it matches the track in PlayingMusicLiveData.
 * Tapping a row refills the shared MusicOrderListLiveData list with every shown non-ad track, then
 * posts EventMessage 0 with the tapped track on EventBus.
 */
package com.dalvono.musichaoting.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvono.musichaoting.base.EventMessage;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.databinding.ItemAdBinding;
import com.dalvono.musichaoting.databinding.ItemMusicBinding;
import com.dalvono.musichaoting.livedata.MusicOrderListLiveData;
import com.dalvono.musichaoting.livedata.PlayingMusicLiveData;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Objects;

/**
 * Track list. A row with id -1 is the native ad marker.
 */
public class PlayMusicListAdapter extends ListAdapter<MusicBean, RecyclerView.ViewHolder> {

    /**
     * Used only to check whether an ad can be shown, which needs an Activity.
     */
    private final Context context;

    public PlayMusicListAdapter(Context context) {
        super(new DiffUtil.ItemCallback<MusicBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull MusicBean oldItem, @NonNull MusicBean newItem) {
                // Identity and content use the same test, so a row whose title or artist changes
                // but keeps its id and songUrl is not rebound.
                return isSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MusicBean oldItem, @NonNull MusicBean newItem) {
                return isSame(oldItem, newItem);
            }
        });
        this.context = context;
    }

    private static boolean isSame(MusicBean a, MusicBean b) {
        // A null first argument gives false, which is what row 343 relies on when nothing is
        // playing. For example, (id 5, "music/a.wav") against (id 5, "music/b.wav") is not the
        // same track.
        return a != null && a.id == b.id && Objects.equals(a.songUrl, b.songUrl);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is an ad row and type 0 a track row; onCreateViewHolder picks the layout by this
        // value.
        return getItem(position).id == -1 ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            ItemAdBinding adBinding = ItemAdBinding.inflate(inflater, parent, false);
            // The ad is requested once per created holder, not per bind, so a recycled ad holder
            // keeps its ad; with a non-Activity context the container stays empty.
            if (context instanceof Activity) {
                OutNativeProcessor.showNativeAd((Activity) context, adBinding.adContainer, "page_home_list");
            }
            return new RecyclerView.ViewHolder(adBinding.getRoot()) {
            };
        }
        ItemMusicBinding binding = ItemMusicBinding.inflate(inflater, parent, false);
        // The binding is stored as the root's tag so onBindViewHolder can get it back from
        // itemView without a holder subclass.
        binding.getRoot().setTag(binding);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicBean musicBean = getItem(position);
        // Ad rows were filled at creation and have nothing to bind.
        if (musicBean.id == -1) {
            return;
        }
        ItemMusicBinding binding = (ItemMusicBinding) holder.itemView.getTag();
        binding.tvMusicName.setText(musicBean.title);
        binding.tvSubTitle.setText(musicBean.artist);
        // Compares by id and songUrl, so the flag follows the playing track even if it is a
        // different object.
        boolean isPlaying = isSame(PlayingMusicLiveData.getInstance().getValue(), musicBean);
        binding.ivPlayingFlag.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The shown tracks, without ad markers, become the queue.
            List<MusicBean> orderList = MusicOrderListLiveData.getInstance().getValue();
            // The existing list object is cleared and refilled in place rather than set as a new
            // value, so observers of MusicOrderListLiveData are not notified by this step.
            orderList.clear();
            // Reads the list shown at click time, not at bind time, so later diffs are reflected.
            for (MusicBean bean : getCurrentList()) {
                if (bean.id != -1) {
                    orderList.add(bean);
                }
            }
            // Posted after the queue is rebuilt, so the receiver of message 0 sees the new order.
            EventBus.getDefault().post(new EventMessage(0, musicBean));
        });
    }
}
