/*
 * Parses the whole response body into T with Gson, reading T from the subclass's generic
 * superclass. This works only through a subclass that fixes T to a concrete type, such as new
 * SimpelCallback<MineBean>(){}.
 */
package com.example.administrator.jbangbang.Http;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 用 Gson 把返回的 json 解析成 T
 */
public abstract class SimpelCallback<T> extends BaseCallback<T> {
    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // string() reads and consumes the body, so it can be read only once.
        return new Gson().fromJson(response.body().string(), type);
    }
}
