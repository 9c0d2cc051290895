/*
 * Fetches a category's child categories and its product pages over Volley. Each request is exposed
 * as LiveData that first carries a loading state and then either a success with the Gson-parsed
 * model or the Volley error. Both calls send a POST with the category id as a form parameter, and
 * product requests also send a child type when it matches one of two enum names. Product pages are
 * merged into a list owned by the repository instance, so one instance has to be reused across the
 * pages of a single category.
 */
package hussein.apps.talabaty.Fragments.HomeShop.ShopThirdScreen;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Adapter.ChildType;
import hussein.apps.talabaty.ModelApi.homeshop.ChildProductData;
import hussein.apps.talabaty.ModelApi.homeshop.HomeShopDetailsResponse;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeShopCategoryProductRepository {
    private final static String TAG = HomeShopCategoryProductRepository.class.getName();
    /**
     * Grows with each successful product response and is never cleared here. Starting over, for
     * example for another category, needs a new repository.
     */
    ArrayList<Product> productArrayList=new ArrayList<>();
    /**
     * Kept for the repository's lifetime and used only to obtain the shared Volley queue.
     */
    private Activity activity;

    public HomeShopCategoryProductRepository(Activity activity) {
        this.activity=activity;
    }

    public MutableLiveData<Resource<HomeShopDetailsResponse>> getChildCategories(String category_id){
        String url= URls.BASE_URL+URls.CATEGORIES;
        Log.w("url",url);
        MutableLiveData<Resource<HomeShopDetailsResponse>> data = new MutableLiveData<>();
        Resource<HomeShopDetailsResponse> resource=new Resource<>();
        // Loading is posted before the request is queued. Because postValue dispatches later on
        // the main thread, a fast response can replace it before observers see it.
        data.postValue(resource.loading());
        CustomStringRequest request=new CustomStringRequest(Request.Method.POST, url
                , response -> {

            Log.w("response",response);
            // Fields marked final, transient or static in the model are skipped during parsing.
            HomeShopDetailsResponse catData=new GsonBuilder()
                    .excludeFieldsWithModifiers(
                            Modifier.FINAL,
                            Modifier.TRANSIENT,
                            Modifier.STATIC)
                    .serializeNulls()
                    .create().fromJson(response,HomeShopDetailsResponse.class);
            data.postValue(resource.success(catData));

        }, error -> data.postValue(resource.error(error))){
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // String.valueOf on a null id sends the text "null" rather than omitting the
                // parameter.
                map.put("category_id",String.valueOf(category_id));
                return map;
            }
        };

        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }

    public MutableLiveData<Resource<ChildProductData>> getProducts(String category_id,String childType,String query){
        // The query is appended raw after "?": for example, "a=1" yields
        // BASE_URL+CATEGORY_PRODUCTS+"?a=1", while an empty query leaves a trailing "?".
        String url= URls.BASE_URL+URls.CATEGORY_PRODUCTS+"?"+query;
        Log.w("url",url);
        MutableLiveData<Resource<ChildProductData>> data = new MutableLiveData<>();
        Resource<ChildProductData> resource=new Resource<>();
        data.postValue(resource.loading());
        CustomStringRequest request=new CustomStringRequest(Request.Method.POST, url
                , response -> {

            Log.w("response",response);
            ChildProductData childProductData=new GsonBuilder()
                    .excludeFieldsWithModifiers(
                            Modifier.FINAL,
                            Modifier.TRANSIENT,
                            Modifier.STATIC)
                    .serializeNulls()
                    .create().fromJson(response, ChildProductData.class);
            /*Accumulate the items of every loaded page into one list*/
            if (childProductData.getData()!=null){

                // For example, a first page of 10 items and a second of 8 leave 18 in the list.
                // The response then points at the shared list itself, so later pages also change
                // what earlier observers received.
                productArrayList.addAll(childProductData.getData().getCategoryProductDataObject().getItems());
                childProductData.getData().getCategoryProductDataObject().setItems(productArrayList);
            }
            data.postValue(resource.success(childProductData));

        }, error -> data.postValue(resource.error(error))){
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("category_id",String.valueOf(category_id));
                // child_type is sent only when it equals offerProducts or products. A null, empty
                // or any other value sends category_id alone.
                if (childType!=null&&!childType.isEmpty()){
                    if (childType.equals(ChildType.offerProducts.name())
                    ||childType.equals(ChildType.products.name()))
                    map.put("child_type",childType);
                }
                return map;
            }
        };

        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }
}
