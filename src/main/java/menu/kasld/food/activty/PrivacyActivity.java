/*
 * Shows one legal text, fetched from the backend, in a web view. start() passes the type as an
 * intent extra; initView reads it, titles the top bar and calls loadPolicy. loadPolicy fetches the
 * text on a worker thread and hands the result back to the UI thread through topBar.post. The
 * loading dialog is shown before the fetch and dismissed on both the success path and the
 * IOException path.
 */
package menu.kasld.food.activty;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import java.io.IOException;

import menu.kasld.food.base.BaseActivity;
import menu.kasld.food.entity.ApiConfig;
import menu.kasld.food.entity.PolicyModel;
import menu.kasld.food.view.ProgressWebView;

import org.jsoup.Jsoup;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1) from the app's backend.
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void loadPolicy(final int type) {
        showMessageDialog("加载中...");
        // The Jsoup call blocks, so it runs off the main thread; the views are only touched inside
        // the runnables posted back to it.
        new Thread() {
            @Override
            public void run() {
                try {
                    String json = Jsoup.connect(ApiConfig.baseUrl + ApiConfig.getPolicy)
                            .data("type", String.valueOf(type)).ignoreContentType(true).execute().body();
                    final PolicyModel model = new Gson().fromJson(json, PolicyModel.class);
                    topBar.post(() -> {
                        dismissMessageDialog();
                        if (model.code == PolicyModel.SUCCESSCODE) {
                            // A null base URL makes the web view render the HTML string itself
                            // instead of fetching a page.
                            webView.loadDataWithBaseURL(null, model.obj.privContent, "text/html", "utf-8", null);
                        } else {
                            // Any code other than SUCCESSCODE shows the reply's msg as a tip and
                            // leaves the web view empty. For example, type 7 is answered with
                            // 没有这种协议：7.
                            showTimedTip(topBar, model.msg);
                        }
                    });
                } catch (IOException e) {
                    topBar.post(() -> {
                        dismissMessageDialog();
                        showTimedTip(topBar, "加载失败，请重试！");
                    });
                }
            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        // A missing extra counts as 0, the privacy policy. Any other value, such as 7, is titled
        // 用户协议 and is still sent to the backend unchanged as the type.
        int type = getIntent().getIntExtra("type", 0);
        topBar.setTitle(type == 0 ? "隐私政策" : "用户协议");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> finish());
        loadPolicy(type);
    }
}
