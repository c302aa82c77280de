/*
 * Shows one saved food article in a web view. start packs a SaveFoodModel into the intent;
 * initView reads it back, titles the bar and passes its url to loadArticle, which downloads and
 * trims the page on a worker thread, then posts the HTML to the web view. The loading dialog
 * opened first is closed on both the success and the IOException path.
 */
package menu.kasld.food.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import java.io.IOException;

import menu.kasld.food.ad.AdActivity;
import menu.kasld.food.entity.SaveFoodModel;
import menu.kasld.food.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    private void loadArticle(final String url) {
        showMessageDialog("加载中...");
        // Jsoup.connect(...).get() blocks on the network, which Android forbids on the main
        // thread, so the fetch runs on its own thread and only view updates are posted back.
        new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    Element doc = Jsoup.connect(url).get();

                    Elements detailEle = doc.getElementsByClass("widget-food-detail pull-left");

                    // These edits change the shared parsed document, and detailEle holds elements
                    // of it, so they must run before detailEle.html() is read. Images lose inline
                    // style and fill the view width; links lose href so taps do not navigate.
                    Elements imgs = doc.getElementsByTag("img");
                    for (Element ele : imgs) {
                        ele.removeAttr("style");
                        ele.attr("width", "100%").attr("height", "auto");
                    }
                    Elements aEle = doc.getElementsByTag("a");
                    for (Element ele : aEle) {
                        ele.removeAttr("href");
                    }

                    Elements readEle = doc.getElementsByClass("reply-read");
                    if (readEle != null) {
                        readEle.remove();
                    }

                    String content = detailEle.html();
                    // Cuts from the first "来源" on: "abc来源xyz" gives indexOf 3 and keeps "abc";
                    // with no match the text stays whole.
                    if (content.contains("来源")) {
                        content = content.substring(0, content.indexOf("来源"));
                    }
                    final String finalContent = content;
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissMessageDialog();
                            // A null base URL loads the HTML against about:blank, so relative
                            // image or link paths do not resolve to the article's site.
                            webView.loadDataWithBaseURL(null, finalContent, "text/html", "utf-8", null);
                        }
                    });

                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissMessageDialog();
                            showTimedTip(topBar, "加载失败，请重试！");
                        }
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
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Needs a "model" extra, as put by start. Without it, model.title throws.
        SaveFoodModel model = getIntent().getParcelableExtra("model");
        topBar.setTitle(model.title);

        loadArticle(model.url);

        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    public static void start(Context context, SaveFoodModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
