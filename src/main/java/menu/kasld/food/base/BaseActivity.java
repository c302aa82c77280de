/*
 * Base activity that runs a fixed startup sequence and manages two QMUI tip dialogs. onCreate
 * stores this in activity, applies a slide-in transition, inflates the subclass layout, binds
 * ButterKnife views, and only then calls initView, so subclasses can use bound views there. Both
 * timed tips share tipDialog: a new one dismisses the current one, and a 1000 ms post on the given
 * view dismisses whatever tip is current then. messageDialog holds a loading dialog until
 * dismissMessageDialog; onDestroy cancels both.
 */
package menu.kasld.food.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import hot.dlajdg.shiwu.R;

public abstract class BaseActivity extends QMUIActivity {
	/**
	 * Set to this in onCreate, so it is null before onCreate runs.
	 */
	protected Activity activity;
	/**
	 * Shared by showTimedTip and showTimedSuccessTip, so only the latest timed tip is reachable
	 * through it.
	 */
	private QMUITipDialog tipDialog;
	private QMUITipDialog messageDialog;

	protected abstract int getLayoutId();

	protected abstract void initView();

	private void dismissTipDialog() {
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
	}

	/**
	 * Does nothing when no loading dialog has been shown.
	 */
	public void dismissMessageDialog(){
		if (messageDialog != null){
			messageDialog.dismiss();
		}
	}

	/**
	 * Shows a fail-icon tip and dismisses it after 1000 ms. The delay runs on the given view's
	 * handler.
	 */
	public void showTimedTip(View view, String tip) {
		QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
		builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
		builder.setTipWord(tip);
		dismissTipDialog();
		tipDialog = builder.create();
		tipDialog.show();
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				dismissTipDialog();
			}
		}, 1000);
	}

	/**
	 * Loading-icon dialog with no timeout; it stays up until dismissMessageDialog or onDestroy.
	 */
	public void showMessageDialog(String message){
		messageDialog = null;
		QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
		builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
		builder.setTipWord(message);
		messageDialog = builder.create();
		messageDialog.show();
	}

	/**
	 * Same flow as showTimedTip, but with the success icon.
	 */
	public void showTimedSuccessTip(View view, String tip) {
		QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
		builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
		builder.setTipWord(tip);
		dismissTipDialog();
		tipDialog = builder.create();
		tipDialog.show();
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				dismissTipDialog();
			}
		}, 1000);
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the back animations replace the default exit transition.
		overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		// setContentView must come before ButterKnife.bind, and bind before initView, or the bound
		// fields are still null in initView.
		setContentView(getLayoutId());
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancel and clear both dialogs so neither keeps a reference to this activity after
		// destruction.
		if (tipDialog != null) {
			tipDialog.cancel();
			tipDialog = null;
		}
		if (messageDialog != null) {
			messageDialog.cancel();
			messageDialog = null;
		}
	}
}
