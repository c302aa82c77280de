/*
 * Wires the three tab views to MainActivity.onTabClick through ButterKnife's debouncing listener,
 * which drops repeat clicks that arrive before the next frame. A missing tab view makes the lookup
 * throw, with the given description in the message.
 */
package menu.kasld.food.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hot.dlajdg.shiwu.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    for (int id : new int[] {R.id.tabHome, R.id.tabIntake, R.id.tabSetting}) {
      Utils.findRequiredView(source, id, "method 'onTabClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTabClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
  }
}
