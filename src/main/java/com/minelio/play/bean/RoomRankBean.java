package com.minelio.play.bean;

/** room_ranking answers in the shape of the app-wide ranking. */
public class RoomRankBean extends Rank {
}
