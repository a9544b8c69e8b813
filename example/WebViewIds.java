/*
 * Prints each layout, view and string ID that callers read from the library's R class, so the
 * values they compile against can be checked by name.
 */
import cn.raldetia.core.R;

/** Prints the resource IDs that a web-view screen uses, as a caller of the library reads them. */
public class WebViewIds {

    public static void main(String[] args) {
        print("R.layout.webview", R.layout.webview);
        print("R.id.toolbar", R.id.toolbar);
        print("R.id.btn_refresh", R.id.btn_refresh);
        print("R.id.textTitle", R.id.textTitle);
        print("R.id.btn_exit", R.id.btn_exit);
        print("R.id.webkit", R.id.webkit);
        print("R.string.refresh", R.string.refresh);
    }

    private static void print(String name, int id) {
        // The name is left-aligned in 17 columns, then the same ID follows in decimal and as eight
        // zero-padded hex digits, so an ID of 0x7f0b0001 prints as 2131427329 0x7f0b0001.
        System.out.printf("%-17s %d 0x%08x%n", name, id, id);
    }
}
