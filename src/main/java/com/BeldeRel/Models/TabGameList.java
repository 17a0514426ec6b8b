/*
 * Holds one game tab entry from the tab_game_list key: type id, game id, choice id and display
 * name. Gson sets each of them from the server's JSON.
 */
package com.BeldeRel.Models;

import com.google.gson.annotations.SerializedName;

public class TabGameList {
    @SerializedName("type_id")
    String typeId;
    @SerializedName("game_id")
    String gameId;
    @SerializedName("game_choice_id")
    String gameChoiceId;
    @SerializedName("game_name")
    String gameName;

    public String getTypeId() { return typeId; }
    public String getGameId() { return gameId; }
    public String getGameChoiceId() { return gameChoiceId; }
    public String getGameName() { return gameName; }
}
