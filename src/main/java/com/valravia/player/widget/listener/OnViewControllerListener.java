/*
 * Events a player view controller sends to its host: back, portrait or landscape change, next,
 * definition and section choice, share, and the retry button.
 */
package com.valravia.player.widget.listener;

import com.valravia.player.sdk.model.PlayItem;
import com.valravia.player.widget.model.DefinitionItem;

/**
 * 全局的ViewController的交互事件
 *
 */
public interface OnViewControllerListener {
	public abstract boolean onBack();
	public abstract void onScreenChange(boolean isPortrait);
	public abstract void onClickNext();
	public abstract void onDefinitionClick(DefinitionItem definition);
	public abstract void onSectionClick(PlayItem section);
	public abstract void onShareClick();
	public abstract void onRetryButtonClick();


}
