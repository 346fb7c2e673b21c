/*
 * Links update stages into a chain: each stage runs the next one on success. The shared final
 * action runs once when a stage stops or the last stage succeeds.
 */
package dalnetix.update;

/**
 * アップデートの1段階。成功すれば次の段階へ進み、
 * エラー・更新不要・ユーザの中断なら最後の処理(1回だけ)へ進む。
 */
public abstract class UpdateAction implements Runnable {
	/** 成功したときの次の段階 */
	private UpdateAction next;
	/** 最後に必ず1回行う処理 */
	private static UpdateAction finalAction;

	public void setNext(UpdateAction next) {
		this.next = next;
	}

	public static void setFinalAction(UpdateAction action) {
		finalAction = action;
	}

	public void run() {
		// Stages call each other directly, so the whole chain runs on the caller's thread, and the
		// final action is reached from whichever stage stops.
		if (doAction() && next != null)
			next.run();
		else
			runFinalAction();
	}

	/** この段階の処理。成功ならtrue(失敗時はUpdateManagerの結果フラグを立てる) */
	protected abstract boolean doAction();

	private static synchronized void runFinalAction() {
		// This class never resets DoneFinalAction, so a later run reaches the final action only if
		// the manager clears that flag.
		if (UpdateManager.DoneFinalAction || finalAction == null)
			return;
		UpdateManager.DoneFinalAction = true;
		// The final action's doAction is called, not run, so it never chains to a next stage.
		finalAction.doAction();
	}
}
