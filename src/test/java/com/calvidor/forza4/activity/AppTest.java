/*
 * Robolectric tests that drive the screens through clicks and lifecycle calls. They check stored
 * preferences, started intents, toasts, log lines and the shared media player. They cover the
 * launcher and menu, music following resume, pause and the setting, an interstitial shown once
 * after loading, reward callbacks, and both pickers from stale state to starting the game.
 */
package com.calvidor.forza4.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.VideoAdPredefine;
import com.calvidor.forza4.PreferenceManager;
import com.google.android.gms.ads.reward.RewardItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void giveMediaInfo() {
        // Music_manager keeps its player in a static field, so it is cleared to make a fresh one
        // in each test's environment. The media info gives every source a 1000 ms length and no
        // preparation delay, so MediaPlayer.create can prepare it.
        Music_manager.player = null;
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static String started(Activity activity) {
        // Each call takes the next recorded intent off the queue, so two calls return two starts
        // in order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensMenuWhoseButtonsOpenPickersAndSwitchMusic() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainMenuActivity.class.getName(), launch.getComponent().getClassName());
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, launch).setup().get();
        // setup runs create, start and resume, so the menu's onResume has already started the
        // music.
        assertTrue(Music_manager.player.isPlaying());

        menu.findViewById(com.calvidor.forza4.R.id.single_player).performClick();
        assertEquals(Activity_Emoji_Single.class.getName(), started(menu));
        menu.findViewById(com.calvidor.forza4.R.id.two_players).performClick();
        assertEquals(Activity_Emoji_Multi.class.getName(), started(menu));

        View music = menu.findViewById(com.calvidor.forza4.R.id.music);
        // The first click turns the toggle off, and with it the stored setting and the music; the
        // second click turns them back on.
        music.performClick();
        assertFalse(PreferenceManager.GETMUSIC());
        assertFalse(Music_manager.player.isPlaying());
        music.performClick();
        assertTrue(PreferenceManager.GETMUSIC());
        assertTrue(Music_manager.player.isPlaying());
    }

    @Test
    public void musicPlaysFromResumeToPauseOnlyWhileSwitchedOn() {
        PreferenceManager.PUTMUSIC(false);
        ActivityController<Activity_Emoji_Multi> picker = Robolectric.buildActivity(Activity_Emoji_Multi.class).setup();
        // With the setting off, resume leaves the music stopped; switching the setting on takes
        // effect only at the next resume.
        assertFalse(Music_manager.player.isPlaying());
        PreferenceManager.PUTMUSIC(true);
        picker.pause().resume();
        assertTrue(Music_manager.player.isPlaying());
        picker.pause();
        assertFalse(Music_manager.player.isPlaying());
    }

    @Test
    public void pickerShowsInterstitialOnceLoaded() {
        Robolectric.buildActivity(Activity_Emoji_Single.class).setup();
        // The ad's load answers through a post to the main looper, so idling runs it.
        // InterstitialAd logs under its tag only in show, and only once loaded, so one entry means
        // it was shown once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void rewardReachesTheCallbackOnlyWhenOneIsSet() {
        VideoAdPredefine ad = VideoAdPredefine.getInstance();
        assertSame(ad, VideoAdPredefine.getInstance());
        ad.LoardVideoAd(Robolectric.setupActivity(MainMenuActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        RewardItem reward = new RewardItem() { };
        // A reward with no callback set must pass without error and count nothing; only the call
        // after SetCallBack reaches Success, once.
        ad.onRewarded(reward);
        final int[] successes = {0};
        ad.SetCallBack(new VideoAdPredefine.RewardAdCallBack() {
            @Override
            public void Success() {
                successes[0]++;
            }
        });
        ad.onRewarded(reward);
        assertEquals(1, successes[0]);
    }

    @Test
    public void singlePickerStoresTheChosenBallAndStartsOnlyWithOne() {
        PreferenceManager.putPosition(2);
        PreferenceManager.putSelect(2);
        Activity_Emoji_Single picker = Robolectric.setupActivity(Activity_Emoji_Single.class);
        // Opening the picker resets the stale 2s to 0, so nothing counts as chosen and Start only
        // shows a toast.
        assertEquals(0, PreferenceManager.getPosition());
        assertEquals(0, PreferenceManager.getSelect());
        picker.start.performClick();
        assertEquals("Please Select Atleast One Object!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        picker.ball3.performClick();
        assertEquals(3, PreferenceManager.getPosition());
        assertEquals(View.VISIBLE, picker.select3.getVisibility());
        assertEquals(View.GONE, picker.select1.getVisibility());

        // Cell 1 is number 2: the tap stores it as both select and position and marks that cell.
        // Cell 0 keeps a transparent background, whose colour is 0.
        picker.grid.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, PreferenceManager.getSelect());
        assertEquals(2, PreferenceManager.getPosition());
        assertEquals(Adapter_Emoji_Single.MARKED, ((ColorDrawable) picker.grid.getChildAt(1).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) picker.grid.getChildAt(0).getBackground()).getColor());

        picker.refresh.performClick();
        assertEquals(0, PreferenceManager.getSelect());
        assertEquals(0, PreferenceManager.getPosition());

        picker.ball1.performClick();
        picker.start.performClick();
        assertEquals(Connect4Activity.class.getName(), started(picker));
        // With a ball chosen, Start saves the fixed names YOU and CPU, opens the game and finishes
        // the picker.
        assertEquals("YOU", LoginPreferenceManager.GetStringData(picker, "singlePlayer_name"));
        assertEquals("CPU", LoginPreferenceManager.GetStringData(picker, "singlaPlayer_oppo"));
        assertTrue(picker.isFinishing());

        Activity_Emoji_Single other = Robolectric.setupActivity(Activity_Emoji_Single.class);
        // Back from a picker opens the main menu.
        other.onBackPressed();
        assertEquals(MainMenuActivity.class.getName(), started(other));
    }

    static String label(Activity_Emoji_Multi picker, int cell) {
        return ((TextView) picker.grid.getChildAt(cell).findViewById(com.calvidor.forza4.R.id.emoji_player)).getText().toString();
    }

    @Test
    public void multiPickerTakesTwoDifferentBallsThenStartsInTwoPlayerMode() {
        // Stale picks and a win are stored first, to check that the picker clears them when it
        // opens.
        PreferenceManager.putStarttwoplayer(2);
        PreferenceManager.putSelectFor_TwoPlayer(2);
        PreferenceManager.putPositionFor_TwoPlayer(3);
        PreferenceManager.putWins(1);
        Activity_Emoji_Multi picker = Robolectric.setupActivity(Activity_Emoji_Multi.class);
        assertEquals(0, PreferenceManager.getStarttwoplayer());
        assertEquals(0, PreferenceManager.getPositionFor_TwoPlayer());
        assertEquals(0, PreferenceManager.getWins());

        picker.grid.getChildAt(0).performClick();
        picker.start.performClick();
        // One pick is not enough for Start.
        assertEquals("Please select atleast two Object!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        // A second tap on player 1's cell is ignored, so the count stays 1. Cell 2 then becomes
        // player 2's ball as number 3, and the tap on cell 3 after both picks changes nothing.
        picker.grid.getChildAt(0).performClick();
        assertEquals(1, PreferenceManager.getStarttwoplayer());
        picker.grid.getChildAt(2).performClick();
        picker.grid.getChildAt(3).performClick();
        assertEquals(2, PreferenceManager.getStarttwoplayer());
        assertEquals(2, PreferenceManager.getSelectFor_TwoPlayer());
        assertEquals(1, PreferenceManager.getPositionFor_TwoPlayer());
        assertEquals(3, PreferenceManager.getPositionFor_Second());
        shadowOf(Looper.getMainLooper()).idle();
        // Cells 0 and 2 carry the players' labels; the ignored cell 3 has none.
        assertEquals("Player 1", label(picker, 0));
        assertEquals("Player 2", label(picker, 2));
        assertEquals("", label(picker, 3));

        picker.start.performClick();
        Intent game = shadowOf(picker).getNextStartedActivity();
        assertEquals(Connect4Activity.class.getName(), game.getComponent().getClassName());
        // A true bool_var is what puts the game in two-player mode.
        assertTrue(game.getBooleanExtra("bool_var", false));
        assertEquals("Player 2", LoginPreferenceManager.GetStringData(picker, "multi_secondPlayer"));
    }
}
