package com.quicksdk.apiadapter.game5535;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Holds the role that the game hands to pay, for the channel's pay call. While no role is held, both
 * ids are "".
 */
public class CheckGameRoleInfo {

	private static GameRoleInfo gameRoleInfo = null;

	public static void setGameRoleInfo(GameRoleInfo roleInfo){
		gameRoleInfo = roleInfo;
	}

	public static String getGameRoleID(){
		return gameRoleInfo == null ? "" : gameRoleInfo.getGameRoleID();
	}

	public static String getServerID(){
		return gameRoleInfo == null ? "" : gameRoleInfo.getServerID();
	}

}
