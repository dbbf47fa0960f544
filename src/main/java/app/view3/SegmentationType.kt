package app.view3

/** Who a view config item is shown to: the one enum [com.pritebex.ballysports.models.enums.mapping.view.DomainSegmentation]. */
typealias SegmentationType = com.pritebex.ballysports.models.enums.mapping.view.DomainSegmentation
