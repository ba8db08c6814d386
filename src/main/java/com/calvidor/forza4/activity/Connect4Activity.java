/*
 * Runs Connect Four on a 6-by-7 int board, where 0 is an empty cell and 1 or 2 is the player whose
 * ball fills it. A tap in the grid gives its column to play. play calls move for the player and,
 * in one-player mode, again for the CPU with the column cpuColumn picks. move drops the ball,
 * looks for four through it, and either ends the round or passes the turn. Names, balls and win
 * counters come from preferences the pickers saved, and the grid adapter draws straight from
 * board.
 */
package com.calvidor.forza4.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvidor.forza4.PreferenceManager;
import com.calvidor.forza4.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * The game: 7 columns of 6 rows. Player 1 starts and turns alternate; in one-player mode the CPU
 * is player 2 and answers each move at once. Four in a line wins and adds one to that side's
 * counter; the refresh button starts a new round with the counters kept.
 */
public class Connect4Activity extends ABaseActivity {
    static final int COLUMNS = 7, ROWS = 6;
    /**
     * Row and column steps for a row, a column and the two diagonals; fourFrom walks each both
     * ways, so opposite directions are not listed.
     */
    static final int[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};

    int[][] board = new int[ROWS][COLUMNS];
    int turn = 1;
    boolean over;
    boolean twoPlayer;
    /**
     * Indexed by player number, so entry 0 stays unused and board values index these arrays
     * directly.
     */
    String[] names = new String[3];
    int[] balls = new int[3];
    Random random = new Random();

    GridView grid;
    TextView status, score1, score2;
    BaseAdapter adapter;
    Music_manager music_manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connect4);
        music_manager = new Music_manager(getApplicationContext());

        twoPlayer = getIntent().getBooleanExtra("bool_var", false);
        if (twoPlayer) {
            names[1] = LoginPreferenceManager.GetStringData(this, "multi_firstPlayer");
            names[2] = LoginPreferenceManager.GetStringData(this, "multi_secondPlayer");
            // Stored positions are 1-based, hence the minus one.
            balls[1] = Activity_Emoji_Multi.images[PreferenceManager.getPositionFor_TwoPlayer() - 1];
            balls[2] = Activity_Emoji_Multi.images[PreferenceManager.getPositionFor_Second() - 1];
        } else {
            names[1] = LoginPreferenceManager.GetStringData(this, "singlePlayer_name");
            names[2] = LoginPreferenceManager.GetStringData(this, "singlaPlayer_oppo");
            int position = PreferenceManager.getPosition();
            // With position 3 the player gets images[2] and the CPU images[3]; when position
            // equals the array length, the modulo wraps the CPU to images[0].
            balls[1] = Activity_Emoji_Single.images[position - 1];
            // The CPU takes the next ball along.
            balls[2] = Activity_Emoji_Single.images[position % Activity_Emoji_Single.images.length];
        }

        status = findViewById(R.id.status);
        score1 = findViewById(R.id.score1);
        score2 = findViewById(R.id.score2);
        grid = findViewById(R.id.board);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return ROWS * COLUMNS;
            }

            @Override
            public Object getItem(int position) {
                // Cells are numbered row by row: position 17 is row 2, column 3.
                return board[position / COLUMNS][position % COLUMNS];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                ImageView cell = view == null ? new ImageView(Connect4Activity.this) : (ImageView) view;
                int player = board[position / COLUMNS][position % COLUMNS];
                cell.setImageResource(player == 0 ? R.drawable.empty : balls[player]);
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the column counts, because drop finds the row; a tap anywhere in a column
                // plays there.
                play(position % COLUMNS);
            }
        });
        findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newRound();
            }
        });
        // Called only after the text views and adapter exist, since newRound writes to both.
        newRound();
    }

    void newRound() {
        // The counters live in preferences and are not reset, so showScores shows the running
        // totals.
        board = new int[ROWS][COLUMNS];
        turn = 1;
        over = false;
        status.setText(names[turn] + "'s turn");
        showScores();
        adapter.notifyDataSetChanged();
    }

    /** A tap on a column: the player's move and, in one-player mode, the CPU's answer. */
    void play(int column) {
        // A tap after the round ends, or on a full column, does nothing and gets no CPU answer.
        if (over || !move(column)) {
            return;
        }
        // over is checked again because the player's move may have won or filled the board, so
        // cpuColumn only runs while a column is open.
        if (!twoPlayer && !over) {
            move(cpuColumn());
        }
        adapter.notifyDataSetChanged();
    }

    /** Drops the current player's ball; false when the column is full. */
    boolean move(int column) {
        // After the player's move in one-player mode, turn is already 2, so the second call plays
        // for the CPU.
        int row = drop(column, turn);
        if (row < 0) {
            return false;
        }
        if (fourFrom(row, column)) {
            over = true;
            addWin(turn);
            showScores();
            status.setText(names[turn] + " wins!");
        } else if (full()) {
            over = true;
            status.setText("Draw!");
        } else {
            // Switches 1 to 2 and 2 to 1.
            turn = 3 - turn;
            status.setText(names[turn] + "'s turn");
        }
        return true;
    }

    /** Puts player's ball in the column's lowest empty cell and returns its row, or -1. */
    int drop(int column, int player) {
        // Rows are scanned from the bottom, so the first empty cell found is the lowest.
        for (int row = ROWS - 1; row >= 0; row--) {
            if (board[row][column] == 0) {
                board[row][column] = player;
                return row;
            }
        }
        return -1;
    }

    boolean fourFrom(int row, int column) {
        int player = board[row][column];
        for (int[] d : DIRECTIONS) {
            // Counts the placed ball plus the run of that player's balls on each side; a ball in
            // column 3 with the player's balls in columns 1, 2 and 4 of its row gives 1 + 2 + 1 =
            // 4.
            int count = 1;
            for (int side = -1; side <= 1; side += 2) {
                int r = row + side * d[0], c = column + side * d[1];
                while (r >= 0 && r < ROWS && c >= 0 && c < COLUMNS && board[r][c] == player) {
                    count++;
                    r += side * d[0];
                    c += side * d[1];
                }
            }
            if (count >= 4) {
                return true;
            }
        }
        return false;
    }

    boolean full() {
        for (int c = 0; c < COLUMNS; c++) {
            // Balls fill columns from the bottom, so a column is full exactly when its top cell is
            // taken.
            if (board[0][c] == 0) {
                return false;
            }
        }
        return true;
    }

    /** A column where the CPU wins, else one that stops the player's win, else a random open one. */
    int cpuColumn() {
        // Player 2 is tried before player 1, so a winning move beats a block; each trial drops a
        // ball, tests for four and clears the cell again.
        for (int player = 2; player >= 1; player--) {
            for (int c = 0; c < COLUMNS; c++) {
                int row = drop(c, player);
                if (row >= 0) {
                    boolean four = fourFrom(row, c);
                    board[row][c] = 0;
                    if (four) {
                        return c;
                    }
                }
            }
        }
        ArrayList<Integer> open = new ArrayList<>();
        for (int c = 0; c < COLUMNS; c++) {
            if (board[0][c] == 0) {
                open.add(c);
            }
        }
        // The list is never empty here, because play asks only while some column is open.
        return open.get(random.nextInt(open.size()));
    }

    int wins(int player) {
        if (twoPlayer) {
            // Each mode and player has its own stored counter, so one-player and two-player scores
            // never mix.
            return player == 1 ? PreferenceManager.getWins() : PreferenceManager.getWins1();
        }
        return player == 1 ? PreferenceManager.getfwin() : PreferenceManager.getWins4();
    }

    void addWin(int player) {
        int wins = wins(player) + 1;
        if (twoPlayer) {
            if (player == 1) {
                PreferenceManager.putWins(wins);
            } else {
                PreferenceManager.putWins1(wins);
            }
        } else if (player == 1) {
            PreferenceManager.putfwin(wins);
        } else {
            PreferenceManager.putWins4(wins);
        }
    }

    void showScores() {
        score1.setText(names[1] + ": " + wins(1));
        score2.setText(names[2] + ": " + wins(2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Music_manager made in onCreate has prepared the shared player that startBGM uses.
        Music_manager.startBGM();
    }

    @Override
    public void onPause() {
        // The music pauses whenever this screen leaves the foreground, and the next screen's
        // onResume starts it again.
        Music_manager.stopBGM();
        super.onPause();
    }
}
