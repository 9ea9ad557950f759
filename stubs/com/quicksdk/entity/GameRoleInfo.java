package com.quicksdk.entity;

/** Stand-in for the host's game role, as the game fills it in. */
public class GameRoleInfo {
	private final String gameRoleID;
	private final String serverID;

	public GameRoleInfo(String gameRoleID, String serverID) {
		this.gameRoleID = gameRoleID;
		this.serverID = serverID;
	}

	public String getGameRoleID() {
		return gameRoleID;
	}

	public String getServerID() {
		return serverID;
	}
}
