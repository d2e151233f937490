package com.lorrovex.hzn.adapter
