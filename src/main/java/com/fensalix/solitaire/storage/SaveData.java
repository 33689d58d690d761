/*
 * Persists game data as binary records through FileStore: per-key game records in "_ga.ver" files,
 * per-key solutions in "_so.ver" files, play milestones in "ana.per" and settings in "con.per".
 * Each load must read the same fields, types and order its matching save writes. A solution stores
 * each action as an int flag word plus 24 bytes of text naming piles, ends with -1, then holds
 * card ints. Loading replays these records into a GameBoard's action list by pile name. Failures
 * are only logged.
 */
package com.fensalix.solitaire.storage;

import com.solnodex.solitaire.model.DrawAction;
import com.solnodex.solitaire.model.FlipAction;
import com.solnodex.solitaire.model.GameBoard;
import com.solnodex.solitaire.model.MoveAction;
import com.solnodex.solitaire.model.TableauPile;
import com.solnodex.solitaire.model.UndoableAction;
import com.fensalix.solitaire.stats.GameOptions;
import com.fensalix.solitaire.stats.LevelInfo;
import com.fensalix.solitaire.stats.PlayMilestones;
import com.fensalix.solitaire.stats.PuzzleData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class SaveData {
	
	/**
	 * Resolves a pile by name, checking tableau columns, then the four foundations, then the
	 * stock; the first match wins and null means no pile matched.
	 */
	private static com.solnodex.solitaire.model.AbstractPile findMove(GameBoard b, String name) {
		for (int i = 0; i < b.getColumns().length; i++) {
			if (b.getColumns()[i].getName().equals(name))
				return b.getColumns()[i];
		}
		for (int i = 0; i < 4; i++) {
			if (b.getFoundation(i).getName().equals(name))
				return b.getFoundation(i);
		}
		if (b.getStock().getName().equals(name))
			return b.getStock();
		return null;
	}
	
	/**
	 * Encodes raw as UTF-8 into a fixed 24-byte record padded with spaces, which readRecord trims
	 * off; "M#a#b" becomes 5 bytes plus 19 spaces. Text over 24 bytes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static byte[] toPaddedBytes(String raw) throws UnsupportedEncodingException {
		byte[] out = new byte[24];
		byte[] bytes = raw.getBytes("UTF-8");
		for (int j = 0; j < bytes.length; j++)
			out[j]=bytes[j];
		int i = bytes.length;
		while (i < 24) {
			out[i] = ' ';
			i++;
		}
		return out;
	}
	
	/**
	 * Reads one record: an int flag word, then 24 bytes of UTF-8 text split on '#'. Returns -1 at
	 * the terminator, 1 after appending a move, draw or flip action to b, and 0 for any other tag.
	 */
	private static int readRecord(DataInputStream dis, GameBoard b) throws IOException {
		int flags = dis.readInt();
		if (flags == -1)
			return -1;
		int msize = 24;
		byte[] bytes = new byte[msize];
		// A stream that ends mid-record throws EOFException here.
		for (int i=0; i<msize; i++) {
			bytes[i] = dis.readByte();
		}
		String line = new String(bytes,"UTF-8");
		// Trimming removes the space padding before splitting, so the last pile name carries no
		// trailing spaces.
		String[] substr = line.trim().split("#");
		
		if (substr[0].equals("M")) {
			com.solnodex.solitaire.model.AbstractPile src = findMove(b, substr[1]);
			com.solnodex.solitaire.model.AbstractPile dst = findMove(b, substr[2]);
			b.getActions().addAction(new MoveAction(src, dst, unpackFlags(flags)));
			return 1;
		}
		else if (substr[0].equals("V")) {
			// Draw records ignore the flag word; saveSolution writes 1 there.
			com.solnodex.solitaire.model.AbstractPile dst = findMove(b, substr[1]);
			b.getActions().addAction(new DrawAction(dst));
			return 1;
		}
		else if (substr[0].equals("O")) {
			com.solnodex.solitaire.model.AbstractPile column = findMove(b, substr[1]);
			// The named pile is cast to TableauPile, so a flip record naming another pile type
			// throws ClassCastException.
			b.getActions().addAction(new FlipAction((TableauPile)column, unpackFlags(flags)));
			return 1;
		}
		return 0;
	}
	
	/**
	 * Inverse of packFlags: bits 0-7 give rank, bits 8-11 suit, bit 12 face-up. For example,
	 * 0x1203 gives rank 3, suit 2, face up. The face state of the card from GameBoard.cardAt is
	 * set to match.
	 */
	private static com.solnodex.solitaire.model.Card unpackFlags(int out) {
		com.solnodex.solitaire.model.Card card = GameBoard.cardAt(out & 0xff, (out & 0xf00)>>8);

		if(((out & 0x1000)>>12)==1){
			card.turnFaceUp();
		}else{
			card.turnFaceDown();
		}
		return card;
	}

	/**
	 * Rank is masked to the low byte and suit is shifted to bit 8. Suit must fit in four bits
	 * (0-15) for unpackFlags to recover it.
	 */
	private static int packFlags(com.solnodex.solitaire.model.Card card) {
		int out = 0;
		out |= (card.getRank()&0xff);
		out |= (card.getSuit()<<8);
		out |= card.isFaceUp()?(1<<12):0;
		return out;
	}
	
	/**
	 * Writes "<title>_ga.ver" in private mode, replacing any earlier content; errors are only
	 * logged, so callers cannot tell a save failed.
	 */
	public static void saveGameRecord(LevelInfo record) {
		FileStore fstore = new FileStore();
		try {
			// Four ints in the order seed, moves, elapsed time, score. loadGameRecord reads them back in
			// the same order.
			DataOutputStream output = fstore.openOutput(record.getTitle() + "_ga" + ".ver");
			output.writeInt(record.getSeed());
			output.writeInt(record.getMoves());
			output.writeInt(record.getElapsedTime());
			output.writeInt(record.getScore());
			output.flush();
			output.close();
		} catch (FileNotFoundException e) {
			LogUtil.logException(e);
		} catch (Exception e) {
	    	LogUtil.log(LogUtil.describe(e));
			LogUtil.logException(e);
		}
	}

	/**
	 * Opens key + "_ga.ver", the name saveGameRecord builds from the title. Returns null if the
	 * file cannot be opened; if a later read fails, it returns the record with only the fields
	 * read so far.
	 */
	public static LevelInfo loadGameRecord(String key) {
		FileStore fstore = new FileStore();
		LevelInfo record = null;
		try {
			DataInputStream input = fstore.openInput(key + "_ga" + ".ver");
			record = new LevelInfo();
			record.setSeed(input.readInt());
			record.setMoves(input.readInt());
			record.setElapsedTime(input.readInt());
			record.setScore(input.readInt());
			input.close();
		} catch (FileNotFoundException e) {
			LogUtil.logException(e);
		} catch (Exception e) {
			LogUtil.log(LogUtil.describe(e));
			LogUtil.logException(e);
		}
		return record;
	}
	
	/**
	 * Layout of ana.per is one long for play time, one int for play count, then three booleans;
	 * loadStats reads them in this order.
	 */
	public static void saveStats(PlayMilestones milestones) {
		FileStore fstore = new FileStore();
		try {
			DataOutputStream output = fstore.openOutput("ana" + ".per");
			output.writeLong(milestones.getPlayTime());
			output.writeInt(milestones.getPlayCount());
			output.writeBoolean(milestones.isTimeMilestoneSent());
			output.writeBoolean(milestones.isCount50Sent());
			output.writeBoolean(milestones.isCount100Sent());
			output.flush();
			output.close();
		} catch (Exception e) {
	    	LogUtil.log(LogUtil.describe(e));
			LogUtil.logException(e);
		}
	}
	
	/**
	 * Null when opening fails; a short file yields an object whose later fields were never set.
	 */
	public static PlayMilestones loadStats() {
		FileStore fstore = new FileStore();
		PlayMilestones result = null;
		try {
			DataInputStream input = fstore.openInput("ana" + ".per");
			result = new PlayMilestones();
			result.setPlayTime(input.readLong());
			result.setPlayCount(input.readInt());
			result.setTimeMilestoneSent(input.readBoolean());
			result.setCount50Sent(input.readBoolean());
			result.setCount100Sent(input.readBoolean());
			input.close();
		} catch (Exception e) {
			LogUtil.log(LogUtil.describe(e));
			LogUtil.logException(e);
		}
		return result;
	}
	
	/**
	 * con.per holds two booleans, for sound effects and music, then one int index, in the order
	 * saveSettings writes them.
	 */
	public static GameOptions loadSettings() {
		FileStore fstore = new FileStore();
		GameOptions result = null;
		try {
			DataInputStream input = fstore.openInput("con" + ".per");
			result = new GameOptions();
			result.setSfxOn(input.readBoolean());
			result.setMusicOn(input.readBoolean());
			result.setSelectedIndex(input.readInt());
			input.close();
		} catch (Exception e) {
			LogUtil.log(LogUtil.describe(e));
			LogUtil.logException(e);
		}
		return result;
	}
	
	/**
	 * Catches only IO failures; a runtime exception such as one from a null options propagates to
	 * the caller.
	 */
	public static void saveSettings(GameOptions options) {
		FileStore fstore = new FileStore();
		try {
			DataOutputStream output = fstore.openOutput("con" + ".per");
			output.writeBoolean(options.isSfxOn());
			output.writeBoolean(options.isMusicOn());
			output.writeInt(options.getSelectedIndex());
			output.flush();
			output.close();
		} catch (FileNotFoundException e) {
			LogUtil.log(LogUtil.describe(e));
			LogUtil.logException(e);
		} catch (IOException e) {
			LogUtil.log(LogUtil.describe(e));
			LogUtil.logException(e);
		}
	}
	
	/* Saving solution for a level */
	public static void saveSolution(PuzzleData puzzle) {
		// Each action in the layout list becomes one record, and action types other than move,
		// flip and draw are skipped. A -1 int closes the records, then every puzzle card int
		// follows.
		FileStore fstore = new FileStore();
		try {
			DataOutputStream output = fstore.openOutput(puzzle.getName() + "_so" + ".ver");
			
			ArrayList<UndoableAction> actions = puzzle.getLayout().getActions();
			int i = 0;
			while (i < actions.size()) {
				UndoableAction m = actions.get(i);
				if (m instanceof MoveAction) {
					StringBuffer buffer = new StringBuffer();
					buffer.append("M").append("#")
					.append(((MoveAction)m).getSource().getName()).append("#")
					.append(((MoveAction)m).getTarget().getName());
					// The move's text is M#source#target, and both names together must fit within
					// the 24-byte record.
					output.writeInt(packFlags(((MoveAction)m).getCard()));
					byte []bytes = toPaddedBytes(buffer.toString()); 
					output.write(bytes);
				}else if (m instanceof FlipAction) {
					StringBuffer buffer = new StringBuffer();
					buffer.append("O").append("#")
					.append(((FlipAction)m).getColumn().getName());
					output.writeInt(packFlags(((FlipAction)m).getCard()));
					byte []bytes = toPaddedBytes(buffer.toString()); 
					output.write(bytes);
				}else if (m instanceof DrawAction) {
					StringBuffer buffer = new StringBuffer();
					buffer.append("V").append("#")
					.append(((DrawAction)m).getPile().getName());
					// Draw records carry no card, so the flag slot holds 1, which readRecord
					// ignores.
					output.writeInt(1);
					byte []bytes = toPaddedBytes(buffer.toString()); 
					output.write(bytes);
				}
				i++;
			}
			// readRecord stops when it reads this flag value.
			output.writeInt(-1);
			for (i=0;i<puzzle.getCards().length; i++) {
				output.writeInt(puzzle.getCards()[i]);
			}
			output.flush();
			output.close();
		} catch (FileNotFoundException e) {
			LogUtil.logException(e);
		} catch (Exception e) {
	    	LogUtil.log(LogUtil.describe(e));
			LogUtil.logException(e);
		}
	}
	
	/* Loading solution for a level */
	public static PuzzleData loadSolveRecord(GameBoard layout, String key) {
		// Replays records onto the actions layout already holds until the terminator, then reads
		// four card ints. Returns null if the file is missing or any read fails, even when actions
		// were already appended to layout.
		FileStore fstore = new FileStore();
		PuzzleData solution = null;
		try {
			DataInputStream input = fstore.openInput(key + "_so" + ".ver");
			int result = 0;
			// A tag of 0 (unknown) keeps the loop going; only -1 ends it, and a stream that ends
			// first throws EOFException.
			do {
				result = readRecord(input, layout);
			} while (result != -1);
			
			// Exactly four ints are read, however many saveSolution wrote.
			int []rankSuits = new int[4];
			for (int i = 0; i < 4; i ++) {
				rankSuits[i] = input.readInt();
			}
			input.close();
			solution = new PuzzleData();
			solution.setLayout(layout.getActions());
			solution.setCards(rankSuits);
		} catch (FileNotFoundException e) {
			LogUtil.logException(e);
		} catch (Exception e) {
			LogUtil.log(LogUtil.describe(e));
			LogUtil.logException(e);
		}
		return solution;
	}
	
	public static boolean hasGame(String key) {
		FileStore fstore = new FileStore();
		// True only when both the game record file and the solution file exist for key.
		return fstore.exists(key + "_ga" + ".ver") &&
				fstore.exists(key + "_so" + ".ver");
	}
	
	public static void deleteGame(String key) {
		FileStore fstore = new FileStore();
		// FileStore.deleteFile discards the deletion result, so a missing file raises no error.
		fstore.deleteFile(key + "_ga" + ".ver");
		fstore.deleteFile(key + "_so" + ".ver");
	}

}
