package com.bytedance.news.common.service.manager;

/**
 * Stand-in for the service-manager SDK's marker interface: every service interface that
 * ServiceManager looks up extends it.
 */
public interface IService {
}
