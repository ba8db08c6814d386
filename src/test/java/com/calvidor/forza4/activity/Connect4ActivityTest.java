/*
 * Plays whole rounds through grid taps on a game opened with the intent and preferences a picker
 * leaves. Each test then checks the board, the status text and the stored win counters. The cases
 * are a win in each of the four directions, a full column, a drawn board, and the CPU choosing to
 * win or to block.
 */
package com.calvidor.forza4.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvidor.forza4.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Connect4ActivityTest {

    @Before
    public void giveMediaInfo() {
        Music_manager.player = null;
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Opens the game as a picker's Start does, with the intent and preferences that it leaves. */
    static Connect4Activity game(boolean twoPlayer) {
        ABaseActivity picker;
        if (twoPlayer) {
            Activity_Emoji_Multi multi = Robolectric.setupActivity(Activity_Emoji_Multi.class);
            // Cells 0 and 1 give the two players their balls.
            multi.grid.getChildAt(0).performClick();
            multi.grid.getChildAt(1).performClick();
            multi.start.performClick();
            picker = multi;
        } else {
            Activity_Emoji_Single single = Robolectric.setupActivity(Activity_Emoji_Single.class);
            single.ball1.performClick();
            single.start.performClick();
            picker = single;
        }
        Intent start = shadowOf(picker).getNextStartedActivity();
        return Robolectric.buildActivity(Connect4Activity.class, start).setup().get();
    }

    /** Taps a cell of each column in turn, each time on another row. */
    static void tap(Connect4Activity game, String columns) {
        for (int i = 0; i < columns.length(); i++) {
            // The position is the column plus 7 times a row that cycles from 0 to 5. play uses
            // only position mod 7, so the row changes which cell is tapped but not the move. The
            // fourth move of 0011223 is column 1 on row 3, which gives position 22.
            int position = columns.charAt(i) - '0' + Connect4Activity.COLUMNS * (i % Connect4Activity.ROWS);
            game.grid.performItemClick(null, position, position);
        }
    }

    static int balls(Connect4Activity game) {
        int count = 0;
        for (int[] row : game.board) {
            for (int cell : row) {
                count += cell == 0 ? 0 : 1;
            }
        }
        return count;
    }

    @Test
    public void fourInEachDirectionWinsAndCountsOverNewRounds() {
        Connect4Activity game = game(true);
        // Moves alternate starting with player 1, and each string gives player 1 four in a row:
        // along the bottom, up column 0, then on each diagonal.
        String[] wins = {"0011223", "0101010", "01122323363", "65544343303"};
        for (int i = 0; i < wins.length; i++) {
            tap(game, wins[i]);
            assertEquals("Player 1 wins!", game.status.getText().toString());
            // A tap after a win adds no ball, so the count still equals the number of moves.
            tap(game, "4");
            assertEquals(wins[i].length(), balls(game));
            assertEquals("Player 1: " + (i + 1), game.score1.getText().toString());
            game.findViewById(com.calvidor.forza4.R.id.refresh).performClick();
            assertEquals(0, balls(game));
        }
        assertEquals(4, PreferenceManager.getWins());
        assertEquals(0, PreferenceManager.getWins1());
    }

    @Test
    public void fullColumnTakesNoTurnAndFullBoardIsADraw() {
        Connect4Activity game = game(true);
        // Six alternating balls fill column 0 with no four. The seventh tap is refused, and after
        // six moves it is still player 1's turn.
        tap(game, "000000");
        tap(game, "0");
        assertEquals(6, balls(game));
        assertEquals("Player 1's turn", game.status.getText().toString());
        // These 36 moves fill the remaining cells of the 42, none makes four, so the round ends
        // drawn and no counter changes.
        tap(game, "111111222222433333344444555555666666");
        assertEquals("Draw!", game.status.getText().toString());
        assertEquals(0, PreferenceManager.getWins() + PreferenceManager.getWins1());
    }

    @Test
    public void cpuTakesItsWinElseBlocksThePlayers() {
        Connect4Activity game = game(false);
        // Three CPU balls are put straight on the bottom row; after the player's move in column 6,
        // the CPU's own win in column 3 is tried first.
        game.board[5][0] = game.board[5][1] = game.board[5][2] = 2;
        tap(game, "6");
        assertEquals(2, game.board[5][3]);
        assertEquals("CPU wins!", game.status.getText().toString());
        assertEquals(1, PreferenceManager.getWins4());

        game.findViewById(com.calvidor.forza4.R.id.refresh).performClick();
        game.board[5][0] = game.board[5][1] = 1;
        // With the player's balls in columns 0 to 2 and no CPU win open, the CPU blocks at column
        // 3 and the turn returns to the player.
        tap(game, "2");
        assertEquals(2, game.board[5][3]);
        assertEquals("YOU's turn", game.status.getText().toString());
    }
}
