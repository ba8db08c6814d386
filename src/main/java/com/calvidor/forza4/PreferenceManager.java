/*
 * Stores the game's settings, selections, win counters and scores in one SharedPreferences file,
 * reached through static put/get pairs. As the Application subclass, onCreate opens the file and a
 * single shared editor. Every static accessor therefore depends on onCreate having run first,
 * since the static fields stay null until then. Each put writes one key through the shared editor
 * and commits at once. Each get returns the stored value or a default (0, false, or true for
 * music). The emoji screens pass selections and counters to each other by writing and reading
 * these keys.
 */
package com.calvidor.forza4;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;

public class PreferenceManager extends Application {

    public static boolean DEBUG = false;
    public static final String PREFS_NAME = "MyPrefsFile";
    public static final String PREFS_SOUND = "sound";
    public static final String PREFS_PLAY = "player";
    public static final String PREFS_DIFF = "difficulty";
    public static final String PREFS_TURN = "turn";
    public static final String PREFS_POWER = "power";
    public static String timeString;

    /**
     * Static so the accessors can reach it without an instance; assigned only in onCreate.
     */
    static SharedPreferences preferences;
    /**
     * One editor is shared by all setters, so each commit also flushes any change still pending in
     * it from another caller.
     */
    static SharedPreferences.Editor prefEditor;

    private static PreferenceManager mInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        timeString="";
        // This file name is the one every accessor below reads and writes.
        preferences = getSharedPreferences("myGamePreferences", Context.MODE_PRIVATE);
        prefEditor = preferences.edit();

        mInstance = this;
        MultiDex.install(this);
    }
    /**
     * Music counts as on when the key has never been written.
     */
    public static boolean GETMUSIC(){
        return preferences.getBoolean("MUSIC",true);
    }
    public static void PUTMUSIC(boolean MUSIC){
        prefEditor.putBoolean("MUSIC", MUSIC);
        // commit writes to storage synchronously on the calling thread, and its boolean success
        // result is discarded here and in every setter below.
        prefEditor.commit();
    }
    public static void putSelect(int select) {
        prefEditor.putInt("select", select);
        prefEditor.commit();
    }
    public static int getSelect() {
        return preferences.getInt("select", 0);
    }
    public static void putPosition(int pos) {
        prefEditor.putInt("pos", pos);
        prefEditor.commit();
    }
    public static int getPosition() {
        return preferences.getInt("pos", 0);
    }
    public static void puttxt(int txt) {
        prefEditor.putInt("txt", txt);
        prefEditor.commit();
    }
    public static int gettxt() {
        return preferences.getInt("txt", 0);
    }
    public static void putSelectFor_TwoPlayer(int two) {
        prefEditor.putInt("tp", two);
        prefEditor.commit();
    }
    public static int getSelectFor_TwoPlayer() {
        return preferences.getInt("tp", 0);
    }
    public static void putPositionFor_TwoPlayer(int postwo) {
        prefEditor.putInt("postwo", postwo);
        prefEditor.commit();
    }
    public static int getPositionFor_TwoPlayer() {
        return preferences.getInt("postwo", 0);
    }
    public static void putPositionFor_Second(int sec) {
        prefEditor.putInt("sec", sec);
        prefEditor.commit();
    }
    public static int getPositionFor_Second() {
        return preferences.getInt("sec", 0);
    }
    /**
     * "win" and "wins" (putWins1) are separate keys, each defaulting to 0.
     */
    public static void putWins(int win) {
        prefEditor.putInt("win", win);
        prefEditor.commit();
    }
    public static int getWins() {
        return preferences.getInt("win", 0);
    }
    public static void putWins1(int wins) {
        prefEditor.putInt("wins", wins);
        prefEditor.commit();
    }
    public static int getWins1() {
        return preferences.getInt("wins", 0);
    }
    /**
     * Stored under the key "abc" and read back by getfwin.
     */
    public static void putfwin(int abc) {
        prefEditor.putInt("abc", abc);
        prefEditor.commit();
    }
    public static int getfwin() {
        return preferences.getInt("abc", 0);
    }
    /**
     * Stored under the key "def" and read back by getWins4.
     */
    public static void putWins4(int def) {
        prefEditor.putInt("def", def);
        prefEditor.commit();
    }
    public static int getWins4() {
        return preferences.getInt("def", 0);
    }
    public static void putStart(int start) {
        prefEditor.putInt("start", start);
        prefEditor.commit();
    }
    public static int getStart() {
        return preferences.getInt("start", 0);
    }
    public static void putStarttwoplayer(int pstp) {
        prefEditor.putInt("pstp", pstp);
        prefEditor.commit();
    }
    public static int getStarttwoplayer() {
        return preferences.getInt("pstp", 0);
    }
    public static void putTestt(int test) {
        prefEditor.putInt("test", test);
        prefEditor.commit();
    }
    public static int getTestt() {
        return preferences.getInt("test", 0);
    }
    public static void putRefresh(int refresh) {
        prefEditor.putInt("refresh", refresh);
        prefEditor.commit();
    }
    public static int getRefresh() {
        return preferences.getInt("refresh", 0);
    }
    /**
     * Stored under the key "t", read as false when absent.
     */
    public static void putbool(boolean b) {
        prefEditor.putBoolean("t", b);
        prefEditor.commit();
    }
    public static boolean getbool() {
        return preferences.getBoolean("t", false);
    }
    /**
     * Holds an int despite its name; Activity_Emoji_Multi writes 1 here on each Start press.
     */
    public static void putbool_maintainvar(int maintain) {
        prefEditor.putInt("maintain", maintain);
        prefEditor.commit();
    }
    public static int getbool_maintainvar() {
        return preferences.getInt("maintain", 0);
    }
    /**
     * The emoji screens set this to false whenever they find the matching "pmfsp" counter nonzero.
     */
    public static void putboolFor_singlePlayer(boolean bfsp) {
        prefEditor.putBoolean("pfsp", bfsp);
        prefEditor.commit();
    }
    public static boolean getboolFor_singlePlayer() {
        return preferences.getBoolean("pfsp", false);
    }
    /**
     * Cleared to 0 by both emoji screens on creation when nonzero, together with the "pfsp" flag.
     */
    public static void putbool_maintainvarFor_singlePlayer(int pmfsp) {
        prefEditor.putInt("pmfsp", pmfsp);
        prefEditor.commit();
    }
    public static int getbool_maintainvarFor_singlePlayer() {
        return preferences.getInt("pmfsp", 0);
    }

    /**
     * putRate uses the key "rate", while put_rate and get_rat share "p_rate", so these are two
     * independent values.
     */
    public static void putRate(int rate) {
        prefEditor.putInt("rate", rate);
        prefEditor.commit();
    }
    public static int getRate() {
        return preferences.getInt("rate", 0);
    }

    public static void putgameCount(int gc) {
        prefEditor.putInt("gc", gc);
        prefEditor.commit();
    }
    public static int getgameCount() {
        return preferences.getInt("gc", 0);
    }
    public static void putcancle(int cancle) {
        prefEditor.putInt("cancle", cancle);
        prefEditor.commit();
    }
    public static int getcancle() {
        return preferences.getInt("cancle", 0);
    }
    public static void putsingle_player(int sing_player) {
        prefEditor.putInt("sing_player", sing_player);
        prefEditor.commit();
    }
    public static int getsingle_player() {
        return preferences.getInt("sing_player", 0);
    }
    public static void putRating_count(int rating_count) {
        prefEditor.putInt("rating_count", rating_count);
        prefEditor.commit();
    }
    public static int getRating_count() {
        return preferences.getInt("rating_count", 0);
    }
    public static void put_rate(int p_rate) {
        prefEditor.putInt("p_rate", p_rate);
        prefEditor.commit();
    }
    public static int get_rat() {
        return preferences.getInt("p_rate", 0);
    }

    ///==== Score

    public static void PutSingle_Player_Score(int psps) {
        // The four score pairs keep single-player, CPU, player 1 and player 2 totals under their
        // own keys, each 0 until first written.
        prefEditor.putInt("psps", psps);
        prefEditor.commit();
    }
    public static int GetSingle_Player_Score() {
        return preferences.getInt("psps", 0);
    }
    public static void PutSingle_Cpu_Score(int pscs) {
        prefEditor.putInt("pscs", pscs);
        prefEditor.commit();
    }
    public static int GetSingle_Cpu_Score() {
        return preferences.getInt("pscs", 0);
    }
    public static void PutPlayer1_Score(int pp1s) {
        prefEditor.putInt("pp1s", pp1s);
        prefEditor.commit();
    }
    public static int GetPlayer1_Score() {
        return preferences.getInt("pp1s", 0);
    }
    public static void PutPlayer2_Score(int pp2s) {
        prefEditor.putInt("pp2s", pp2s);
        prefEditor.commit();
    }
    public static int GetPlayer2_Score() {
        return preferences.getInt("pp2s", 0);
    }
    /**
     * Installs MultiDex as the base context attaches, before onCreate runs, so classes in
     * secondary dex files can be loaded from then on.
     */
    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
