package com.minelio.play.bean;

public class GuildUsers {
}
