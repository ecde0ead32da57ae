// Stand-in for the router SDK's other name of the route request that interceptors receive.
package com.bytedance.router

typealias RouteIntent = RouteRequest
