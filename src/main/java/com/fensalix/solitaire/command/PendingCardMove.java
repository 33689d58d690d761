package com.fensalix.solitaire.command;

/**
 * Holds one deferred depth change. A second schedule before fire overwrites the first.
 */
public class PendingCardMove { // 카드 이동을 저장 후 연달아 실행
  private static Card pendingAction;
  private static int pendingValue;

  public static void schedule(Card action, int value)
  {
    pendingAction = action;
    pendingValue = value;
  }

  /**
   * PlayScreen.update calls this once per frame.
   */
  public static void fire() {
    if (pendingAction != null) {
      pendingAction.setDepth(pendingValue);
      pendingAction = null;
    }
  }
}
