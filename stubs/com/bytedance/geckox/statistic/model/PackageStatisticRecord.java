/*
 * Stand-in for the resource-package SDK's per-channel update record (SDK, not served): the fields of
 * StatisticModel.PackageStatisticModel.
 */
package com.bytedance.geckox.statistic.model;

public class PackageStatisticRecord extends StatisticModel.PackageStatisticModel {
}
