package com.nordalio.xpresso.retrofit;

import com.nordalio.xpresso.travelsrvices.models.ListAirportsModel;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The flight-search service of the native booking screens, through Retrofit with RxJava replies.
 * The ksoap2.redirect setting that sends the SOAP calls elsewhere applies here too.
 */
public class AirRetrofitClient {

    private static final String BASE_URL = "https://portal.service.example/XPRESSO/AirAPI/";
    private static AirApi airApi;

    public interface AirApi {
        @GET("ListAirportsByCode")
        Observable<ListAirportsModel> listAirportsByCode(@Query("AirportCode") String airportCode);
    }

    public static synchronized AirApi getRetrofitInstance() {
        if (airApi == null) {
            String base = BASE_URL;
            String redirect = System.getProperty("ksoap2.redirect");
            if (redirect != null && !redirect.isEmpty()) {
                // keep the path, swap the scheme and host
                base = redirect.replaceAll("/+$", "") + base.substring(base.indexOf('/', "https://".length()));
            }
            airApi = new Retrofit.Builder()
                    .baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AirApi.class);
        }
        return airApi;
    }
}
