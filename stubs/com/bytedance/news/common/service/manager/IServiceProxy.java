package com.bytedance.news.common.service.manager;

/**
 * Stand-in for the service-manager SDK's generated-proxy contract: a "<interface>__ServiceProxy"
 * class implements it and hands out the service instance.
 */
public interface IServiceProxy<T> {
    T newInstance();
}
