/*
 * Runs one solitaire game. The first frame builds the HUD, buttons and effect zones, then either
 * deals a shuffled board for level or rebuilds a saved one by replaying its recorded actions. Each
 * later frame runs the step for the current state, advances the clock and the score penalty, and
 * draws HUD, piles and zones in a fixed order; touches reach the piles only while running. Undo
 * and hint lock input through STATE_START until their callbacks restore it. Pausing saves
 * LevelInfo and PuzzleData through SaveData, and winning deletes the save and fills the completion
 * screen. setLevel, setBoardName and setNewGame, plus the time, moves and score setters for
 * resumes, must be called before the first frame.
 */
package com.fensalix.solitaire.game;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.solnodex.solitaire.exception.GameException;
import com.solnodex.solitaire.model.FoundationPile;
import com.solnodex.solitaire.model.GameBoard;
import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.anim.FadeEffect;
import com.fensalix.solitaire.ui.ScoreDisplay;
import com.fensalix.solitaire.ui.ShortClockDisplay;
import com.fensalix.solitaire.cards.CardTables;
import com.fensalix.solitaire.command.HintButton;
import com.fensalix.solitaire.command.DropZone;
import com.fensalix.solitaire.command.PendingCardMove;
import com.fensalix.solitaire.command.PauseButton;
import com.fensalix.solitaire.command.UndoButton;
import com.fensalix.solitaire.storage.LogUtil;
import com.fensalix.solitaire.storage.SaveData;
import com.fensalix.solitaire.stats.GameOptions;
import com.fensalix.solitaire.stats.LevelInfo;
import com.fensalix.solitaire.stats.PuzzleData;
import com.fensalix.solitaire.stack.Foundation;
import com.fensalix.solitaire.stack.MoveTracker;
import com.fensalix.solitaire.stack.TableController;
import com.fensalix.solitaire.stack.Tableau;
import com.fensalix.solitaire.stack.WastePile;

import com.rabbit.gbd.Engine;

import java.util.Date;

/**
 * Play screen. It drives the deal, the timer and score, touch routing and saving of the current
 * board, and what each frame does depends on state.
 */
public class PlayScreen implements Screen {
	
	/**
	 * These codes are stored in state. The number 4 is written directly in update and marks that
	 * the fade out has already started.
	 */
	private static final int STATE_INIT = 0;  // 초기 state
	private static final int STATE_RUNNING = 2;  // 게임 작동 중
	private static final int STATE_GAME_COMPLETE = 3;
	/**
	 * Set by undoMove and showHint. onTouch ignores every touch in this state and updateTimer does
	 * not count, until a callback returns to running.
	 */
	private static final int STATE_START = 7; // 애니메이션 진행 중 (터치 입력 받지 않음)
	private static final int STATE_LAUNCH_DEAL = 8; 	// 새 게임 준비 단계
	/**
	 * Entered only when a restored board already has 13 cards on every foundation; saveProgress
	 * then counts the unplayed recorded actions as moves.
	 */
	private static final int STATE_LAUNCH_INTRO = 9; 	// 모든 파운데이션이 완성된 단계
	private static final int STATE_WIN_SEQUENCE = 10;  // 게임 승리 단계
	
	/**
	 * Wraps the GameBoard model. It is built anew by startNewGame or restoreSavedGame on each init
	 * and cleared in onExit.
	 */
	private TableController board;
	
	float elapsedSeconds = 0;  // 누적 경과 시간(초, float)
	private int elapsedTime = 0;   // sec
    private int lastPenaltyTick = 0; // 마지막 패널티를 먹었을 때의 시간 저장
    
	private Tableau[] cardPiles;  // 테이블 카드 더미
	private Foundation[] foundations; // 파운데이션
    private WastePile stockPile;  // 스톡
    
    private String boardName;  // 보드 이름
    
	private MoveTracker statusBar;
	private ScreenManager host;  // 화면 관리자
	
	private UndoButton undoButton;
	private HintButton hintButton;
	private PauseButton pauseButton;
	/**
	 * Seed passed to GameBoard.newShuffledGame. It is saved as the LevelInfo seed and handed to
	 * the pause and completion screens.
	 */
	private int level = 0;  // 레벨
	/**
	 * Holds "pause", "complete" or "rate" as set in this class; onAppPause and onExit pass it to
	 * host.setCurrentScreen.
	 */
	private String pendingResult;  // 다른 스크린으로 이동할 때 사용
    int state = STATE_INIT; // 게임의 상태
    /**
     * Read once per init by initLevel to choose startNewGame or restoreSavedGame. PauseScreen sets
     * it through setNewGame.
     */
    private boolean newGame = true; // 새 게임 또는 이어서 게임 구분

	private ShortClockDisplay timerLabel;  // 경과 시간 표시
	private ScoreDisplay movesLabel;
	private ScoreDisplay scoreLabel;  // 현재 점수 
	private int score = 0;  /// 점수 저장
	private int moves = 0;
    
	// 이펙트가 표시되는 영역
	DropZone centerZone;
	DropZone bottomZone;
	DropZone spareZone;
	
	
	public PlayScreen(ScreenManager host) {
		this.host = host;
	}
	
	// 매 프레임마다 업데이트 하므로
	// 게임이 진행될 때 타이머를 업데이트해 주면 된다!
	private void updateTimer(float delta) {
		
		// 3600 : 3600초 = 1시간
		 int maxTime = 3600;
		 
		 // 타이머의 상태가 실행 중인 경우에만 타이머가 카운팅 되도록 설정 
		if (state == STATE_RUNNING) {
			// Fractions of a second build up here. elapsedTime keeps only whole seconds, so short
			// frames still add up.
			elapsedSeconds += delta;
			
			// 10초가 지날 때마다 2점 감점
			if (elapsedTime - lastPenaltyTick == 10) {
				// This runs before elapsedTime is refreshed, so it compares the whole seconds
				// reached by the previous frame. E.g. last tick 20 and elapsedTime 30 take off 2
				// points and move the tick to 30.
				lastPenaltyTick = elapsedTime;  // 현재 시간을 마지막 패널티  먹은 시간 저장
				addScore(-2);  // 게임 점수 2 빼기
			}
	      
			// Truncates, e.g. 12.9 accumulated seconds counts as 12. The cap of 3600 follows.
			elapsedTime = (int)elapsedSeconds;  // delta값이 쌓인거 int형으로 바꿔주기
	      
			// 경과 시간은 최대 3600초로 제한
			elapsedTime = elapsedTime <= maxTime ? elapsedTime : maxTime;
		}
	}

	// 이게 시작과 함께 초기 설정
	private void initLevel() {
		// The labels and buttons are built before starting or restoring, because restoreSavedGame
		// writes restored values into the labels.
		Backdrop.showBackground("play.tex");  // 테이블 텍스처 로드
		
		// Built with this screen and stepped on every frame through finishMove(state).
		statusBar = new MoveTracker(this);
		
		undoButton = new UndoButton(this, 46);
		undoButton.setX(409.5f);
		undoButton.setY(780f);
		undoButton.setPointerId(47);
		
		hintButton = new HintButton(this, 45);
		hintButton.setX(70.5f);
		hintButton.setY(780f);
		hintButton.setPointerId(47);
		
		pauseButton = new PauseButton(this, 42);
		pauseButton.setPointerId(43);
		pauseButton.setX(455f);
		pauseButton.setY(100f);
		
		// The three HUD labels sit on one row at y 99 and share the id table
		// CardTables.firstPileIds and the value 12.
		movesLabel = new ScoreDisplay(82f, 99f, CardTables.firstPileIds, 12f);
		
		timerLabel = new ShortClockDisplay(196f, 99f, CardTables.firstPileIds, 12f); // 타이머
		timerLabel.setSeparator(49);
		
		scoreLabel = new ScoreDisplay(336f, 99f, CardTables.firstPileIds, 12f); // 점수
		
		// These are the three effect zones. bottomZone and spareZone share one position.
		centerZone = new DropZone(93, 244f, 415f);
	    bottomZone = new DropZone(94, 238.5f, 722.5f);
	    spareZone = new DropZone(95, 238.5f, 722.5f);
	    
	    
	    // 새 게임 또는 이어서 게임 판별
	    if (newGame) {
	    	// 새 게임
	    	startNewGame();
	    }
	    else {
	    	// 이어서 게임
	    	restoreSavedGame();
	    }
	    

		// 날짜와 시간, 레벨 로그
		LogUtil.log("[" + new Date() + "]:Level = " + this.level);
	}
	
	/**
	 * Rebuilds a saved game: a fresh shuffle for the level, then the saved record replayed onto
	 * it. Without a record it falls back to a new game, but one that starts running instead of
	 * dealing.
	 */
	private void restoreSavedGame() {
		
		    // 레벨에 맞는 보드 생성
			GameBoard board = GameBoard.newShuffledGame(level);
			// The solve record is loaded against this fresh shuffle, so level must hold the seed
			// the game was saved with. PauseScreen.onContinue sets it from the saved LevelInfo.
			PuzzleData puzzle = SaveData.loadSolveRecord(board, boardName);

			if (puzzle != null) {

				// 타이머, 보너스, 점수 복원
				lastPenaltyTick = elapsedTime;
				// elapsedTime, moves and score come from the setters called before this screen
				// runs. The float clock resumes from whole seconds, and penalty counting restarts
				// at that second.
				elapsedSeconds = elapsedTime;
				movesLabel.setValue(moves);
				scoreLabel.setValue(score);
				timerLabel.setTotalSeconds(elapsedTime);  // sec
				
				// Uses the same draw count rule as startNewGame, taken from boardName.
				board.getStock().setDrawCount(TableController.difficultyLevel(boardName));

				try {
					// Recorded actions are replayed before the controller and piles are built, so
					// the views show the saved position.
					board.getActions().executeAll();
					this.board = new TableController(board);
					this.board.setView(this);

					cardPiles = this.board.createTableau(48, 273.5f);
					stockPile = this.board.createStock(431, 179.5f);
					// startNewGame does not call layoutCards. Here the stock is laid out after the
					// replay has changed it.
					stockPile.layoutCards(); // 스톡 카드 배분
					stockPile.setView(this);
					// Foundations are rebuilt from the per-foundation values written by
					// saveProgress, where -1 marks a foundation without a pile.
					foundations = this.board.createFoundations(48, 179.5f, puzzle.getCards()); 
					// 네개의 위치에 카드 놓아질 자리 선언

					// 모든 파운데이션에 13장씩 모였는지 확인
					boolean completed = true;
					// The board counts as finished only if every foundation holds at least 13
					// cards. A missing pile counts as unfinished.
					for (int i = 0; i < foundations.length; i++) {
						if (foundations[i].getCard() == null
								|| foundations[i].getCard().size() < 13) {
							completed = false;
						}
					}

					// A finished board goes straight to the win message instead of play.
					state = completed ? STATE_LAUNCH_INTRO : STATE_RUNNING;
					if (state == STATE_LAUNCH_INTRO) {
						showWinMessage();
					}
				} catch (GameException e) {
					// When replay fails, the error is logged and reported, and the deal of this
					// seed starts over, running, with its own counters on screen.
					LogUtil.logException(e);
					LogUtil.report(LogUtil.describe(e));
					startNewGame();
					state = STATE_RUNNING;
				}
			}
			else {
				// 저장 데이터 못 가져오면 그냥 새 게임으로
				startNewGame();
				// This fallback skips the deal stage that startNewGame sets.
				state = STATE_RUNNING;
			}

		// Reached on every path, because each of them leaves this.board set.
		this.board.updateCardViews();
	}
	
	/**
	 * Deals a new shuffled board and resets timer, score and moves. The screen waits in the deal
	 * state, and onEnter then reveals the first card.
	 */
	private void startNewGame() {
		GameBoard model = GameBoard.newShuffledGame(level);
	    // Same draw count rule as the restore path: TableController.difficultyLevel of boardName.
	    model.getStock().setDrawCount(TableController.difficultyLevel(boardName));

	    this.board = new TableController(model);
	    cardPiles = this.board.createTableau(48, 273.5f);
	    stockPile = this.board.createStock(431, 179.5f);
	    stockPile.setView(this);
	    foundations = this.board.createEmptyFoundations(48, 179.5f);		
	    this.board.setView(this);
	    
	    // Counters restart at zero, so a new game drops any time, moves and score passed in
	    // through the setters.
	    lastPenaltyTick = 0;
	    elapsedTime = 0;
	    score = 0;
	    moves = 0;
	    elapsedSeconds = 0;

		// update has no case for this state, so the clock and the win check wait until something
		// else sets running. Touches are ignored in the meantime.
		state = STATE_LAUNCH_DEAL;
	}
	
	private void saveAndPause() {
		// Saves first, then hands level and board name to the pause screen. pendingResult names
		// the screen to switch to.
		saveProgress(); // 게임 상태를 저장함
		
	    // The pause screen gets the seed for onReplay and the board name as its save key.
	    host.getPauseScreen().setSeed(level);
	    host.getPauseScreen().setLevel(boardName);
	    pendingResult = "pause";
	}
	
	/**
	 * Ends the game. The saved board is deleted so it cannot be resumed, results go to the
	 * completion screen, and pendingResult picks the next screen.
	 */
	private void finishGame() {
	    // Setting the complete state first makes the next update start the fade; onExit later
	    // passes pendingResult to the host.
	    state = STATE_GAME_COMPLETE;
	    SaveData.deleteGame(boardName);
	    
	    host.getCompleteScreen().setLevelId(level);
	    host.getCompleteScreen().setMovesValue(moves);
	    host.getCompleteScreen().setScoreValue(score);
	    host.getCompleteScreen().setTimeValue(elapsedTime);
	    host.getCompleteScreen().setLevelCode(boardName);

	    // selectedIndex holds the choice saved by RateScreen.submitRating, where 1 is the choice
	    // that opened app rating.
	    GameOptions opts = SaveData.loadSettings();
	    // Option 1 always goes straight to the completion screen.
	    if ((opts != null) && (opts.getSelectedIndex() == 1)) {
	      pendingResult = "complete";
	    } else if (System.currentTimeMillis() - host.getStartTime() >= 1800000L) {
	      if (opts == null) {
	        pendingResult = "rate";
	      } else if (opts.getSelectedIndex() == 0) {
	        pendingResult = "rate";
	      } else if (opts.getSelectedIndex() == 3) {
	        pendingResult = ScreenManager.initialized ? "complete" : "rate";
	      } else if (opts.getSelectedIndex() == 2) {
	        pendingResult = "complete";
	      } else {
	        pendingResult = "complete";
	      }
	    } else {
	      pendingResult = "complete";
	    }
	}
	
	// 게임이 멈출 때 호출되어 정보를 저장함
	private void saveProgress() {
		// Nothing is saved before a board and its foundations exist.
		if ((board == null) || (foundations == null))
		{
	      return;
	    }
		// On a finished board, actions not yet played become moves and score. E.g. 50 recorded
		// actions at position 40 leave 10, each worth calculateMoveScore().
		if ((state == STATE_LAUNCH_INTRO) || (state == STATE_WIN_SEQUENCE)) {
		  int unplayed = board.getModel().getActions().size() - board.getModel().getActions().getPosition();
	      int moveScore = calculateMoveScore();

	      moves += unplayed;
	      score = score + unplayed * moveScore;
	    }
		
	    // LevelInfo carries what PauseScreen.onContinue reads back: seed, moves, score and elapsed
	    // time, under the board name.
	    LevelInfo info = new LevelInfo();
	    info.setTitle(boardName);  // board 이름 저장
	    info.setSeed(level);  // 스테이지 레벨 저장
	    info.setMoves(moves);
	    info.setScore(score);  // 점수 저장
	    info.setElapsedTime(elapsedTime);  // 경과 시간
	    
	    SaveData.saveGameRecord(info);  // 레벨 정보 저장

	    // PuzzleData stores the recorded actions for replay and one value per foundation.
	    PuzzleData puzzle = new PuzzleData();
	    puzzle.setLayout(board.getModel().getActions());
	    // -1 marks a foundation without a pile. restoreSavedGame passes these values back to
	    // createFoundations.
	    int[] cards = new int[4];  // 파운데이션 4개
	    // cards has four slots, so this expects createEmptyFoundations and createFoundations to
	    // give at most four foundations.
	    for (int i = 0; i < foundations.length; i++) {
	    	if (foundations[i].getCard() == null) {
	    		cards[i] = -1;
	    	} else {
	    		// The cast expects getCard to return a FoundationPile here.
	    		cards[i] = ((FoundationPile)foundations[i].getCard()).getTopSuit(); // 무늬를 int 값으로 가져옴
	    	}
	    }
	    puzzle.setCards(cards);  // puzzle 데이터 설정
	    puzzle.setName(boardName);  // 게임 판 이름 정함

	    SaveData.saveSolution(puzzle);  // 저장하기!!
	}
	
	@Override
	public void update(float delta) {
		
		// 게임의 상태값에 따라서 변함
	    switch (state) {
	    // Initialisation runs on the first frame, and that frame then returns early below without
	    // drawing.
	    case STATE_INIT:
	      initLevel();  // 레벨 초기화
	      break;
	    case STATE_RUNNING:
	      // While running, the board's finishIfWon step advances every frame.
	      board.finishIfWon();
	      break;
	    case STATE_GAME_COMPLETE:
	      // The fade out starts once, and the state moves on so this case does not run again.
	      Backdrop.fadeOut();
	      // 4 has no constant and no switch case matches it, so later frames only draw.
	      state = 4;
	      break;
	    case STATE_WIN_SEQUENCE:
	      // updateTimer does not advance elapsedSeconds in this state, so it advances here.
	      // finishGame changes the state, so it is called only once.
	      elapsedSeconds += delta;
	      if (elapsedSeconds > 3.0F) {
	        finishGame();
	      }
	      break;
	    }

	    if (state == STATE_INIT)
	    {
	      return;
	    }
	    // Runs for every state after init, but only the running state advances the clock.
	    updateTimer(delta);

	    // Order each frame: fixed HUD sprites and labels, then buttons, foundations, tableau and
	    // stock, and the effect zones last.
	    Engine.sprites.draw(41, 48.0F, 98.0F, 0);
	    Engine.sprites.draw(40, 162.0F, 98.0F, 0);
	    Engine.sprites.draw(39, 299.0F, 98.0F, 0);

	    
	    movesLabel.draw(delta);
	    // The timer label is fed from elapsedTime on every frame. Moves and score change only
	    // through addMoves, addScore and restore.
	    timerLabel.setTotalSeconds(this.elapsedTime);
	    timerLabel.draw(delta);
	    scoreLabel.draw(delta);

	    statusBar.finishMove(state);
	    // A card depth queued by CardSettleCallback is applied here, on the frame after its move
	    // ends.
	    PendingCardMove.fire();
	    undoButton.update(delta);
	    hintButton.update(delta);
	    pauseButton.update(delta);
	    // initLevel sets foundations and cardPiles, and onExit clears them together with setting
	    // STATE_INIT, so the next frame rebuilds them before drawing.
	    for (int i = 0; i < foundations.length; i++)
	    {
	      foundations[i].render(delta);
	    }
	    for (int i = 0; i < cardPiles.length; i++) {
	      cardPiles[i].drawCards(delta);
	    }
	    stockPile.drawCards(delta);

	    centerZone.update(delta);  
	    bottomZone.update(delta);
	    spareZone.update(delta);
	}
	
	// 게임 상태 설정
	 public void setState(int state) {
	   this.state = state;
	 }
	 
	 public void setBoardName(String boardName) {
		 this.boardName = boardName;
	 }
	 
	 // 새 게임인지 playing하던게임인지 구분
	 public void setNewGame(boolean newGame) {
		 this.newGame = newGame;
	 }

	@Override
	public boolean onAppPause() {
		// Saves and pauses, switches to pendingResult, and resets to the init state so the next
		// entry rebuilds the level.
		saveAndPause();  // 게임 멈춰서 저장하고 결과 넘겨주는 부분
	    host.setCurrentScreen(pendingResult);
	    
	    state = STATE_INIT;
	    
		// Reports the pause as handled, while PauseScreen and RateScreen return false here.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Every key press is consumed.
		 return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key releases are reported as not consumed, while key presses are.
		return false;
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		boolean handled = false;
		
	    // Touches are routed only while running, since animations set other states to block input.
	    // The first handler that takes the event ends routing: stock, then tableau, then
	    // foundations.
	    if (state == STATE_RUNNING) {
	    	// 게임 중일때만 핸들링, stockPile이 먼저 처리한다
	    	if (stockPile.handleTouch(event)) {
	    		return true;
	    	}

	    	for (int i = 0; i < cardPiles.length; i++) {
	    		if (cardPiles[i].handleTouch(event)) {
	    			return true;  // 처리한 곳이 있으면 true 반환
	    		}
	    	}

	    	for (int i = 0; i < foundations.length; i++) {
	    		if (foundations[i].onTouch(event)){
	    			return true;
	    		}
	    	}

	    	// Buttons only see events no pile took. Their results are ignored, so this returns
	    	// false even when a button reacts.
	    	undoButton.onTouch(event);
	    	hintButton.onTouch(event);
	    	pauseButton.onTouch(event);
	    	return handled;
	    }

		return handled;
	}

	@Override
	public void onExit() {
		// Back to init, so the next entry rebuilds all views through initLevel.
		state = STATE_INIT;
		
	    // The switch is requested before the widgets are cleared, so pendingResult must already be
	    // set by saveAndPause, suspendGame or finishGame.
	    host.setCurrentScreen(pendingResult);
	    
	    timerLabel = null;
	    scoreLabel = null;
	    movesLabel = null;
	    board = null;
	    cardPiles = null;
	    stockPile = null;
	    foundations = null;
	    undoButton = null;
	    hintButton = null;
	    pauseButton = null;
	}

	@Override
	public void onEnter() {
		
	    // Only a newly dealt game reveals its first card. A restored game is already laid out.
	    if (state == STATE_LAUNCH_DEAL) {
	      board.startDeal();
	    }
	}

	@Override
	public void onContinue() {}

	@Override
	public void onReplay() {}

	@Override
	public void onBackToMenu() {}

	
	public void setLevel(int level) {
		this.level = level;
	}

	public void addMoves(int moves) {
	    this.moves += moves;
	    // movesLabel exists only between initLevel and onExit, so moves can be added only during
	    // that time.
	    movesLabel.setValue(this.moves);
	}

	public void addScore(int amount) {
	    score += amount;
	    // Score never goes below zero, e.g. 1 with a -2 penalty becomes 0.
	    score = (score < 0 ? 0 : score);
	    scoreLabel.setValue(score);
	}
	
	/**
	 * These setters do not touch the labels. restoreSavedGame pushes the values to them.
	 */
	public void setScore(int score) {
		this.score = score;
	}
	
	public void setMoves(int moves) {
		this.moves = moves;
	}
	
	/**
	 * Undoes the last move, with input locked while it plays. With nothing to undo,
	 * GameStartCallback switches back to running and shows the message.
	 */
	public void undoMove() {
	    state = STATE_START;
	    board.undo(new GameStartCallback(this));
	}
	
	public void setElapsedTime(int elapsedTime) {
		this.elapsedTime = elapsedTime;
	}
	
	public void showHint() {
	    // Input is locked while the hinted card slides out and back.
	    state = STATE_START;
	    board.showHint(new OverlayCallback(this));
	}
	
	public int getState() {
		return state;
	}

	/**
	 * The value per move shrinks with time used and moves made, and never drops below 20. E.g.
	 * 1200 s used leaves 2400, and 0.017*2400 = 40.8 gives 40. 25 moves take off 2, so 38 * 20 =
	 * 760.
	 */
	public int calculateMoveScore() {
	    int seconds = 3600 - elapsedTime;
	    // At or past 3600 seconds used this becomes 1. E.g. 3600 used gives 1, then 0.017
	    // truncates to 0, base clamps to 1, and each move is worth 20.
	    seconds = seconds <= 0 ? 1 : seconds;
	    int speedComponent = (int)(0.017D * seconds);
	    // Each 10 moves take off one point after truncation. E.g. 9 moves take nothing.
	    int base = speedComponent - (int)(moves * 0.1D);
	    base = base > 0 ? base : 1;
	    int moveScore = base * 20;
	    moveScore = moveScore > 99999 ? 99999 : moveScore;
	    return moveScore;
	}
	
	public void suspendGame() {
		// Saves and sets the pause result, then enters the complete state so textures are released
		// on the next frame.
		saveAndPause();  // 게임을 저장하고 정지
		// finishGame is not called here, so the save made by saveAndPause stays for a later
		// Continue.
		state = STATE_GAME_COMPLETE;
	}

	public void showWinMessage() {
	    // Shows the win message on a finished board. ResetBoardCallback is notified when the effect
	    // ends.
	    Engine.sounds.play(0, 1);  // 사운드 재생
	    Effect action = new FadeEffect(new ResetBoardCallback(this));  // Listener로 등록 후 애니메이션 종료를 기다림
	    // centerZone shows the effect because update calls centerZone.update on every frame, after
	    // the piles.
	    centerZone.setAction(action);
	}
	
	public MoveTracker getStatusBar() {
		return statusBar;
	}
}
