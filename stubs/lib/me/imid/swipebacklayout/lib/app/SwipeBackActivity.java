/* Stand-in for ikew0ng's SwipeBackLayout (me.imid.swipebacklayout.lib:library, jcenter only): the app only extends
   it (BaseActivity) and overrides lifecycle methods, so it is a plain AppCompatActivity without the edge-swipe. */
package me.imid.swipebacklayout.lib.app;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
}
