package com.BeldeRel.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The valid panas from the server, loaded by GameCategoriesActivity and read by the pana games.
 */
public class GameNumberList {
    static List<String> gameNumberList = new ArrayList<>();

    public static void setGameNumberList(List<String> list) {
        gameNumberList = list;
    }

    public static List<String> getGameNumberList() {
        return gameNumberList;
    }
}
