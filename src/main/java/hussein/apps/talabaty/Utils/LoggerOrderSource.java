/*
 * Provides one shared set of fixed source labels and builds a combined label from a source, an
 * optional search kind and a fast-order flag. getInstance creates the instance on its first call
 * and returns that same one on later calls.
 */
package hussein.apps.talabaty.Utils;

public class LoggerOrderSource {
    private static LoggerOrderSource loggerOrderSource ;

    public final  String tabExplore ;
    public final  String tabOrders ;
    public final  String tabWallet ;
    public final  String tabFavorites ;
    public final  String tabAccount ;
    public final  String deepLinkNavigator ;
    public final  String similarProducts ;
    public final  String textSearch ;
    public final  String barcodeSearch ;


        public LoggerOrderSource(){

            tabExplore = "explore" ;
            tabOrders = "orders" ;
            tabWallet = "wallet" ;
            tabFavorites = "favorites" ;
            tabAccount = "account" ;
            deepLinkNavigator = "deepLinkNavigator" ;
            similarProducts = "similarProducts" ;
            textSearch = "textSearch" ;
            barcodeSearch = "barcodeSearch" ;

        }

        public static LoggerOrderSource getInstance(){
            // Nothing is built until the first call.
            if (loggerOrderSource == null)
                loggerOrderSource = new LoggerOrderSource();

            return loggerOrderSource ;
        }

        /**
         * An empty search kind adds nothing; otherwise it is joined with an underscore, and a true
         * flag appends "_Fast_Order". ("explore", "textSearch", true) gives
         * "explore_textSearch_Fast_Order", and ("orders", "", false) gives "orders". A null search
         * kind or a null flag throws NullPointerException.
         */
        public String currentTab(String from, String barcodeSearchOrTextSearch, Boolean isFastOrdering){
            return from + (barcodeSearchOrTextSearch.equals("")?"":"_"+barcodeSearchOrTextSearch) +
                    ((isFastOrdering)?"_Fast_Order":"");
        }
}
