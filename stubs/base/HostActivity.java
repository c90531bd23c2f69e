/*
 * Stand-in: the code's name for androidx.appcompat.app.AppCompatActivity, the base of its screens
 * (also imported as compat.HostActivity and app.base.HostActivity); hands everything on to it.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

public class HostActivity extends AppCompatActivity {
}
