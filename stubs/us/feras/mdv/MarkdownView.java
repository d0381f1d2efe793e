// Stand-in for the markdown view (us.feras.mdv, not served): a WebView whose loadMarkdown hands
// the text to commonmark and shows the HTML it renders.
package us.feras.mdv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class MarkdownView extends WebView {
  public MarkdownView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadMarkdown(String text) {
    String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(text));
    loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
  }
}
