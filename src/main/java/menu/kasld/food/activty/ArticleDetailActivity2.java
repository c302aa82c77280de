/*
 * Shows an article whose HTML arrives in the intent instead of being downloaded. start puts the
 * title and content strings into the intent; initView sets the title, then loadContent parses the
 * HTML on a worker thread, removes several page parts, sizes images to the view width, strips link
 * targets and posts the serialized document to the web view. The loading dialog it opens is closed
 * in that same posted Runnable.
 */
package menu.kasld.food.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.ad.AdActivity;
import menu.kasld.food.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity2 extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    private void onBackClick(View view) {
        finish();
    }


    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, ArticleDetailActivity2.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    private void loadContent(final String content) {
        showMessageDialog("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Parsing works on the given string and needs no network, so unlike a URL fetch
                // there is no checked IOException to catch.
                Element doc = Jsoup.parse(content);

                // Each removal below does nothing when nothing matches, so content without these
                // parts passes through unchanged.
                Element ele = doc.getElementById("BAIDU_SSP__wrapper_u3058022_0");
                if (ele != null) {
                    ele.remove();
                }
                Elements clearfixElements = doc.getElementsByClass("clearfix");
                if (clearfixElements != null) {
                    clearfixElements.remove();
                }

                Elements pointElements = doc.getElementsByClass("point");
                if (pointElements != null) {
                    pointElements.remove();
                }
                Element delEle = doc.getElementById("bdshare");
                if (delEle != null) {
                    delEle.remove();
                }
                Elements readElements = doc.getElementsByClass("print tr");
                if (readElements != null) {
                    readElements.remove();
                }
                Elements imgs = doc.getElementsByTag("img");
                // Same treatment as the downloaded article view: images drop inline style and take
                // the full width, and links lose href so they cannot navigate.
                for (Element eleImg : imgs) {
                    eleImg.removeAttr("style");
                    eleImg.attr("width", "100%").attr("height", "auto");
                }
                Elements aEle = doc.getElementsByTag("a");
                for (Element link : aEle) {
                    link.removeAttr("href");
                }
                // doc.html() serializes the whole document, including the html, head and body
                // wrappers Jsoup.parse adds around a fragment.
                final String html = doc.html();
                // Posting to the web view runs the dismissal and the load on the UI thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissMessageDialog();
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });


            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // Both extras are set by start.
        String content = getIntent().getStringExtra("content");
        topbar.setTitle(title);
        loadContent(content);
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
}
