package com.minelio.play.fragment;

import android.os.Bundle;

import com.minelio.play.bean.Rank;

import io.reactivex.Observable;

/**
 * The room's ranking: RankFragment's day/week/month tabs, podium and list over room_ranking for
 * the room given as "uid".
 */
public class RoomRankFragment extends RankFragment {
    public static RoomRankFragment getInstance(int id, int type, String uid) {
        RoomRankFragment fragment = new RoomRankFragment();
        // Takes the bundle RankFragment.getInstance builds, so rank() reads the same "uid" and
        // "id" keys.
        fragment.setArguments(RankFragment.getInstance(id, type, uid).getArguments());
        return fragment;
    }

    @Override
    protected Observable<? extends Rank> rank(String data) {
        Bundle bundle = getArguments();
        // getArguments() is non-null only when the fragment was made through getInstance. The id
        // is sent as text.
        return commonModel.room_ranking(bundle.getString("uid"), String.valueOf(bundle.getInt("id")), data);
    }
}
